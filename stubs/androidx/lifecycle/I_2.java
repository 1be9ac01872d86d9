package androidx.lifecycle;

/**
 * Adapter for lifecycle's ViewModel under the short name the code uses: {@code d} is onCleared.
 */
public abstract class I_2 extends ViewModel {
    protected void d() {
    }

    @Override
    protected void onCleared() {
        d();
    }
}
