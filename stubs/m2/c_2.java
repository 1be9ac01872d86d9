package m2;

import io.reactivex.Flowable;
import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;

import org.reactivestreams.Subscriber;

/**
 * Adapter for RxJava 2's Flowable under the short name the code uses: a Flowable handing on to the one it
 * wraps; {@code o} subscribeOn, {@code d} observeOn, {@code k} subscribe(onNext, onError).
 */
public final class c_2<T> extends Flowable<T> {
    private final Flowable<T> source;

    public c_2(Flowable<T> source) {
        this.source = source;
    }

    @Override
    protected void subscribeActual(Subscriber<? super T> subscriber) {
        source.subscribe(subscriber);
    }

    public c_2<T> o(Scheduler scheduler) {
        return new c_2<>(subscribeOn(scheduler));
    }

    public c_2<T> d(Scheduler scheduler) {
        return new c_2<>(observeOn(scheduler));
    }

    public Disposable k(r2.d_2<? super T> onNext, r2.d_2<? super Throwable> onError) {
        return subscribe(onNext, onError);
    }
}
