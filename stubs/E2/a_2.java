package E2;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

/**
 * Adapter for RxJava 2's Schedulers under the short name the code uses: {@code a} is io().
 */
public final class a_2 {
    private a_2() {
    }

    public static Scheduler a() {
        return Schedulers.io();
    }
}
