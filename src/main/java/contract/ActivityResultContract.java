/*
 * Defines an input and output pair for launching an activity. createIntent builds the launch
 * intent, parseResult turns a result code and intent into an output, and getSynchronousResult
 * returns null by default, wrapping a value in SynchronousResult only where a subclass overrides
 * it.
 */
package contract;

import V2.l_2;

import android.content.Context;
import android.content.Intent;

public abstract class ActivityResultContract {

    public static final class SynchronousResult {
        private final Object value;

        public SynchronousResult(Object obj) {
            this.value = obj;
        }

        public final Object getValue() {
            return this.value;
        }
    }

    public abstract Intent createIntent(Context context, Object obj);

    public SynchronousResult getSynchronousResult(Context context, Object obj) {
        l_2.e(context, "context");
        return null;
    }

    public abstract Object parseResult(int i, Intent intent);
}
