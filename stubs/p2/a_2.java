package p2;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Adapter for RxJava 2's CompositeDisposable (a final class, so wrapped) under the short name the
 * code uses: {@code a} is add, {@code e} is dispose.
 */
public final class a_2 {
    private final CompositeDisposable disposables = new CompositeDisposable();

    public boolean a(Disposable disposable) {
        return disposables.add(disposable);
    }

    public void e() {
        disposables.dispose();
    }
}
