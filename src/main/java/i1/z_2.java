/*
 * Deferred action that asks the h1.e_2 host to start the stored intent for a result with request
 * code 2.
 */
package i1;

import android.content.Intent;

final class z_2 extends A_2 {
    final Intent j;
    final h1.e_2 k;

    z_2(Intent intent, h1.e_2 host, int requestCode) {
        this.j = intent;
        this.k = host;
    }

    @Override
    public final void a() {
        Intent intent = this.j;
        // A null intent makes a() do nothing.
        if (intent != null) {
            this.k.startActivityForResult(intent, 2);
        }
    }
}
