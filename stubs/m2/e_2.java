package m2;

import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.Callable;

/**
 * Adapter for RxJava 2's Single under the short name the code uses, wrapping a served Single:
 * {@code f} fromCallable, {@code d} hide, {@code m} subscribeOn, {@code g} observeOn, {@code i}
 * subscribe(consumer).
 */
public final class e_2<T> extends Single<T> {
    private final Single<T> source;

    private e_2(Single<T> source) {
        this.source = source;
    }

    public static <T> e_2<T> f(Callable<? extends T> callable) {
        return new e_2<>(Single.fromCallable(callable));
    }

    public e_2<T> d() {
        return new e_2<>(source.hide());
    }

    public e_2<T> m(Scheduler scheduler) {
        return new e_2<>(source.subscribeOn(scheduler));
    }

    public e_2<T> g(Scheduler scheduler) {
        return new e_2<>(source.observeOn(scheduler));
    }

    public Disposable i(r2.d_2<? super T> onSuccess) {
        return source.subscribe(onSuccess);
    }

    @Override
    protected void subscribeActual(SingleObserver<? super T> observer) {
        source.subscribe(observer);
    }
}
