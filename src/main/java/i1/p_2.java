/*
 * Parcelable settings record with a version, two booleans and two ints. o_2 holds one of these and
 * replaces it only when the new one's g() version is higher.
 */
package i1;

import android.os.Parcel;
import android.os.Parcelable;

public class p_2 extends j1.a_2 {
    public static final Parcelable.Creator<p_2> CREATOR = new P_2();
    private final int m;
    private final boolean k;
    private final boolean l;
    private final int j;
    private final int n;

    public p_2(int version, boolean enabled, boolean active, int maxRetries, int timeoutMs) {
        this.j = version;
        this.k = enabled;
        this.l = active;
        this.m = maxRetries;
        this.n = timeoutMs;
    }

    public int a() {
        return this.m;
    }

    public int d() {
        return this.n;
    }

    public boolean e() {
        return this.k;
    }

    public boolean f() {
        return this.l;
    }

    public int g() {
        return this.j;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Fields are written through their getters under ids 1 to 5. b() closes the header opened
        // by a(), using its start position, so the two calls must bracket all the field writes.
        int start = j1.c_2.a(parcel);
        j1.c_2.h(parcel, 1, g());
        j1.c_2.c(parcel, 2, e());
        j1.c_2.c(parcel, 3, f());
        j1.c_2.h(parcel, 4, a());
        j1.c_2.h(parcel, 5, d());
        j1.c_2.b(parcel, start);
    }
}
