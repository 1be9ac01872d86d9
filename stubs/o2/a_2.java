package o2;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * Adapter for RxAndroid's AndroidSchedulers under the short name the code uses: {@code a} is
 * mainThread().
 */
public final class a_2 {
    private a_2() {
    }

    public static Scheduler a() {
        return AndroidSchedulers.mainThread();
    }
}
