/*
 * Client-side proxy for i_2 that sends transaction code 2 and reads an Account from the reply.
 */
package i1;

import android.accounts.Account;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class j0_2 extends t1.a_2 implements i_2 {
    j0_2(final IBinder binder) {
        super(binder, "com.google.android.gms.common.internal.IAccountAccessor");
    }

    @Override
    public final Account c() throws RemoteException {
        final Parcel reply = a(2, x0());
        final Account account = (Account) t1.c_2.a(reply, Account.CREATOR);
        // The Account has already been read out, so recycling the reply parcel here does not
        // affect the returned value.
        reply.recycle();
        return account;
    }
}
