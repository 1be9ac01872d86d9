/*
 * Binder interface whose one call, c(), returns an Account; a_2.x0 turns a raw IBinder into an
 * i_2.
 */
package i1;

import android.accounts.Account;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public interface i_2 extends IInterface {
    Account c() throws RemoteException;

    abstract class a_2 extends t1.b_2 implements i_2 {
        public static i_2 x0(IBinder binder) {
            // A null binder yields null rather than a proxy.
            if (binder == null) {
                return null;
            }
            // A binder in the same process returns its local i_2 directly; otherwise a j0_2 proxy
            // is built to marshal the call.
            final IInterface queryLocalInterface = binder.queryLocalInterface("com.google.android.gms.common.internal.IAccountAccessor");
            if (queryLocalInterface instanceof i_2) {
                return (i_2) queryLocalInterface;
            }
            return new j0_2(binder);
        }

        protected a_2() {
            super("com.google.android.gms.common.internal.IAccountAccessor");
        }
    }
}
