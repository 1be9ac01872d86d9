/*
 * Abstract client base that takes its account and scope set from an i1.d_2 options object at
 * construction and exposes them through the c_2 hooks. The shorter constructors supply the
 * remaining dependencies. The listener form resolves h_2.a(context) and f1.g_2.m(), passes both
 * listeners through n_2.h, and hands everything to the full constructor. The full constructor
 * wraps each non-null listener in B_2 or C_2 before passing it to the superclass. Subclasses may
 * override j0 to narrow the requested scopes, and k0 rejects any result that adds a scope.
 */
package i1;

import android.accounts.Account;
import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Scope;

import java.util.Collections;
import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.Executor;

public abstract class g_2 extends c_2 implements g1.a_2.f_2 {
    private final Account H;
    private final i1.d_2 F;
    private final Set G;

    protected g_2(Context context, Looper looper, int clientType, i1.d_2 clientOptions, g1.e_2.a_2 connectionCallbacks, g1.e_2.b_2 resolutionCallbacks) {
        // The casts to the h1 listener types make this call resolve to the listener constructor
        // below rather than to itself.
        this(context, looper, clientType, clientOptions, (h1.c_2) connectionCallbacks, (h1.h_2) resolutionCallbacks);
    }

    // The adjusted scopes may only narrow the requested ones, never add to them.
    private final Set k0(Set requestedScopes) {
        Set adjustedScopes = j0(requestedScopes);
        Iterator it = adjustedScopes.iterator();
        while (it.hasNext()) {
            if (!requestedScopes.contains((Scope) it.next())) {
                throw new IllegalStateException("Expanding scopes is not permitted, use implied scopes instead");
            }
        }
        return adjustedScopes;
    }

    @Override
    protected final Set C() {
        return this.G;
    }

    @Override
    public Set a() {
        // Callers see the scope set only while o() is true; otherwise they get the shared
        // immutable empty set.
        return o() ? this.G : Collections.EMPTY_SET;
    }

    /**
     * The default returns the requested set unchanged, so k0's check passes unless a subclass
     * overrides this.
     */
    protected Set j0(Set scopes) {
        return scopes;
    }

    @Override
    public final Account u() {
        return this.H;
    }

    @Override
    protected final Executor w() {
        return null;
    }

    protected g_2(Context context, Looper looper, int clientType, i1.d_2 clientOptions, h1.c_2 connectedListener, h1.h_2 connectionFailedListener) {
        this(context, looper, h_2.a(context), f1.g_2.m(), clientType, clientOptions, (h1.c_2) n_2.h(connectedListener), (h1.h_2) n_2.h(connectionFailedListener));
    }

    protected g_2(Context context, Looper looper, h_2 supervisor, f1.g_2 apiAvailability, int clientType, i1.d_2 clientOptions, h1.c_2 connectedListener, h1.h_2 connectionFailedListener) {
        super(context, looper, supervisor, apiAvailability, clientType, connectedListener == null ? null : new B_2(connectedListener), connectionFailedListener == null ? null : new C_2(connectionFailedListener), clientOptions.h());
        this.F = clientOptions;
        this.H = clientOptions.a();
        // j0 runs here, from inside the constructor, so an override must not read subclass fields,
        // which are not yet assigned at this point.
        this.G = k0(clientOptions.c());
    }
}
