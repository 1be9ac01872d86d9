/*
 * Binder callback interface whose three methods each carry an int code with a binder, bundle or
 * X_2 connection info.
 */
package i1;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;

public interface j_2 extends IInterface {
    void U4(int code, IBinder binder, X_2 connectionInfo);

    void e3(int code, IBinder binder, Bundle bundle);

    void l2(int code, Bundle bundle);
}
