package androidx.lifecycle;

/**
 * Adapter for lifecycle's ViewModelProvider under the short name the code uses: {@code a} is get;
 * {@code b_2} is its Factory.
 */
public class J_2 extends ViewModelProvider {
    public J_2(ViewModelStoreOwner owner, Factory factory) {
        super(owner, factory);
    }

    public <T extends ViewModel> T a(Class<T> modelClass) {
        return get(modelClass);
    }

    /**
     * ViewModelProvider.Factory: {@code a} is create(Class), {@code b} create(Class, CreationExtras);
     * the served create(Class) hands to {@code a}.
     */
    public interface b_2 extends Factory {
        I_2 a(Class modelClass);

        I_2 b(Class modelClass, U.a_2 extras);

        @Override
        @SuppressWarnings("unchecked")
        default <T extends ViewModel> T create(Class<T> modelClass) {
            return (T) a(modelClass);
        }
    }
}
