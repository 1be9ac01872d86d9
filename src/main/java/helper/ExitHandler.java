package helper;

import android.app.Activity;

/**
 * finish ends only this activity; any other activity, and the process, may remain.
 */
public abstract class ExitHandler {
    /**
     * Back with nothing left to close or pop leaves the app.
     */
    public static void onExit(Activity activity) {
        activity.finish();
    }
}
