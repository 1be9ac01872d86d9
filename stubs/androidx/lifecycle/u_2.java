package androidx.lifecycle;

/**
 * Adapter for lifecycle's Observer under the short name the code uses: {@code d} is onChanged.
 */
public interface u_2<T> extends Observer<T> {
    void d(T t);

    @Override
    default void onChanged(T t) {
        d(t);
    }
}
