package i1;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * Parcelable holding a version and a list of l_2 records; the list can grow after construction
 * through e.
 */
public class q_2 extends j1.a_2 {
    public static final Parcelable.Creator<q_2> CREATOR = new u_2();
    private List k;
    private final int j;

    public q_2(int version, List items) {
        this.j = version;
        this.k = items;
    }

    public final int a() {
        return this.j;
    }

    public final List d() {
        return this.k;
    }

    public final void e(l_2 record) {
        // The list may arrive null from the constructor and is only created on the first e call,
        // so d() can return null until a record is added.
        if (this.k == null) {
            this.k = new ArrayList();
        }
        this.k.add(record);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = j1.c_2.a(parcel);
        j1.c_2.h(parcel, 1, a());
        // The list goes out under id 2 and may be null here if none was passed in and nothing was
        // added.
        j1.c_2.q(parcel, 2, d(), false);
        j1.c_2.b(parcel, start);
    }
}
