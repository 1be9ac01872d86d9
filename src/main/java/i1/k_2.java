/*
 * Binder interface with one call, C1, that sends an f_2 request together with a j_2 callback
 * object.
 */
package i1;

import android.os.IInterface;

public interface k_2 extends IInterface {
    void C1(j_2 callbacks, f_2 request);
}
