package b.a;

import io.reactivex.Flowable;

import java.util.concurrent.Callable;

/**
 * Adapter for RxJava 2's Flowable.fromCallable under the short name the code uses: {@code a}.
 */
public final class g_2 {
    private g_2() {
    }

    public static <T> Flowable<T> a(Callable<? extends T> callable) {
        return Flowable.fromCallable(callable);
    }
}
