/*
 * Immutable parcelable record of nine values: three ints, two longs, two strings and two more
 * ints. It is written field by field with j1.c_2 helpers, and the creator is E_2.
 */
package i1;

import android.os.Parcel;
import android.os.Parcelable;

public class l_2 extends j1.a_2 {
    public static final Parcelable.Creator<l_2> CREATOR = new E_2();
    private final int q;
    private final int r;
    private final String p;
    private final long n;
    private final long m;
    private final String o;
    private final int l;
    private final int k;
    private final int j;

    public l_2(int version, int type, int status, long startTime, long endTime, String name, String detail, int count, int flags) {
        this.j = version;
        this.k = type;
        this.l = status;
        this.m = startTime;
        this.n = endTime;
        this.o = name;
        this.p = detail;
        this.q = count;
        this.r = flags;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // a() opens a header and returns its start position, which b() needs at the end to close
        // it. Each field is tagged with an id from 1 to 9 in constructor order, so renumbering a
        // field changes the written layout.
        int start = j1.c_2.a(parcel);
        j1.c_2.h(parcel, 1, j);
        j1.c_2.h(parcel, 2, k);
        j1.c_2.h(parcel, 3, l);
        j1.c_2.k(parcel, 4, m);
        j1.c_2.k(parcel, 5, n);
        // Both strings use the same helper with false as the last argument, the same flag q_2
        // passes for its list.
        j1.c_2.m(parcel, 6, o, false);
        j1.c_2.m(parcel, 7, p, false);
        j1.c_2.h(parcel, 8, q);
        j1.c_2.h(parcel, 9, r);
        j1.c_2.b(parcel, start);
    }
}
