/*
 * Deferred action that, when a() runs, starts the stored intent for a result from the given
 * activity with the given request code.
 */
package i1;

import android.app.Activity;
import android.content.Intent;

final class y_2 extends A_2 {
    final Activity k;
    final Intent j;
    final int l;

    y_2(Intent intent, Activity activity, int requestCode) {
        this.j = intent;
        this.k = activity;
        this.l = requestCode;
    }

    @Override
    public final void a() {
        Intent intent = this.j;
        // A null intent makes a() do nothing.
        if (intent != null) {
            this.k.startActivityForResult(intent, this.l);
        }
    }
}
