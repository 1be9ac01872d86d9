/*
 * Requests several permissions at once. The input array goes into a REQUEST_PERMISSIONS action
 * intent, and the returned names and grant codes come back as a Map of Booleans.
 * getSynchronousResult answers without an intent when the input is empty, or when every
 * permission's check returns 0, in which case each name maps to TRUE. The Object overloads cast to
 * String[], so any other input type throws ClassCastException.
 */
package contract;

import G2.q_2;

import H2.E_2;
import H2.i_2;
import H2.o_2;

import V2.g_2;
import V2.l_2;

import Y2.d_2;

import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public final class RequestMultiplePermissions extends ActivityResultContract {
    public static final Companion Companion = new Companion(null);

    @Override
    public Intent createIntent(Context context, Object obj) {
        return createIntent(context, (String[]) obj);
    }

    @Override
    public ActivityResultContract.SynchronousResult getSynchronousResult(Context context, Object obj) {
        return getSynchronousResult(context, (String[]) obj);
    }

    public Intent createIntent(Context context, String[] input) {
        l_2.e(context, "context");
        l_2.e(input, "input");
        return Companion.createIntent(input);
    }

    public ActivityResultContract.SynchronousResult getSynchronousResult(Context context, String[] input) {
        l_2.e(context, "context");
        l_2.e(input, "input");
        // An empty request returns a result at once, wrapping E_2.g(), without checking any
        // permission.
        if (input.length == 0) {
            return new ActivityResultContract.SynchronousResult(E_2.g());
        }
        for (String permission : input) {
            // A single nonzero check result returns null, so a partial map is never produced.
            if (androidx.core.content.a_2.a(context, permission) != 0) {
                return null;
            }
        }
        int capacity = d_2.a(E_2.d(input.length), 16);
        // A LinkedHashMap keeps the input order; a duplicate permission name overwrites its
        // earlier entry, again with TRUE.
        LinkedHashMap linkedHashMap = new LinkedHashMap(capacity);
        for (String permission : input) {
            G2.l_2 pair = q_2.a(permission, Boolean.TRUE);
            linkedHashMap.put(pair.c(), pair.d());
        }
        return new ActivityResultContract.SynchronousResult(linkedHashMap);
    }

    @Override
    public Map parseResult(int i, Intent intent) {
        // -1 is Activity.RESULT_OK; any other code, a null intent or a missing extra all return
        // E_2.g().
        if (i != -1) {
            return E_2.g();
        }
        if (intent == null) {
            return E_2.g();
        }
        String[] stringArrayExtra = intent.getStringArrayExtra("androidx.activity.result.contract.extra.PERMISSIONS");
        int[] intArrayExtra = intent.getIntArrayExtra("androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS");
        if (intArrayExtra == null || stringArrayExtra == null) {
            return E_2.g();
        }
        ArrayList arrayList = new ArrayList(intArrayExtra.length);
        for (int result : intArrayExtra) {
            // A code maps to true only when it equals 0, PackageManager.PERMISSION_GRANTED; for
            // example, [0, -1] gives [true, false].
            arrayList.add(Boolean.valueOf(result == 0));
        }
        return E_2.k(o_2.J(i_2.q(stringArrayExtra), arrayList));
    }

    public static final class Companion {
        public Companion(g_2 marker) {
            this();
        }

        public final Intent createIntent(String[] input) {
            l_2.e(input, "input");
            Intent putExtra = new Intent("androidx.activity.result.contract.action.REQUEST_PERMISSIONS").putExtra("androidx.activity.result.contract.extra.PERMISSIONS", input);
            l_2.d(putExtra, "Intent(ACTION_REQUEST_PE…EXTRA_PERMISSIONS, input)");
            return putExtra;
        }

        private Companion() {
        }
    }
}
