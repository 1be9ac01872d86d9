/*
 * Server-side stub that answers two transaction codes by calling the subclass's K_2 methods and
 * writing their results into the reply.
 */
package i1;

import android.os.Parcel;

public abstract class k0_2 extends t1.b_2 implements K_2 {
    public k0_2() {
        super("com.google.android.gms.common.internal.ICertData");
    }

    @Override
    protected final boolean a(final int code, final Parcel data, final Parcel reply, final int flags) {
        // Code 2 replies with the int from d(), code 1 writes the o1.a_2 from h(), and any other
        // code returns false to report it as not handled.
        if (code != 1) {
            if (code != 2) {
                return false;
            }
            final int getCertHash = d();
            reply.writeNoException();
            reply.writeInt(getCertHash);
            return true;
        }
        else {
            final o1.a_2 certificate = this.h();
            reply.writeNoException();
            t1.c_2.c(reply, certificate);
            return true;
        }
    }
}
