/*
 * Launches an activity from a caller-supplied intent, which createIntent returns unchanged.
 * parseResult wraps the result code and data intent in an ActivityResult without inspecting them.
 * The Object overload casts its input to Intent, and the Companion holds only constructors.
 */
package contract;

import V2.g_2;
import V2.l_2;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.ActivityResult;

public final class StartActivityForResult extends ActivityResultContract {
    public static final Companion Companion = new Companion(null);

    @Override
    public Intent createIntent(Context context, Object obj) {
        return createIntent(context, (Intent) obj);
    }

    public Intent createIntent(Context context, Intent intent) {
        l_2.e(context, "context");
        l_2.e(intent, "input");
        return intent;
    }

    @Override
    public ActivityResult parseResult(int i, Intent intent) {
        return new ActivityResult(i, intent);
    }

    public static final class Companion {
        public Companion(g_2 marker) {
            this();
        }

        private Companion() {
        }
    }
}
