package androidx.lifecycle;

/**
 * Adapter for the default ViewModelProvider.Factory.create(Class, CreationExtras) under the short
 * name the code uses: {@code b} ignores the extras and creates through the factory's create(Class).
 */
public final class K_2 {
    private K_2() {
    }

    @SuppressWarnings("unchecked")
    public static I_2 b(J_2.b_2 factory, Class modelClass, U.a_2 extras) {
        return (I_2) factory.create(modelClass);
    }
}
