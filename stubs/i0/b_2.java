package i0;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;

/**
 * Adapter for Room's DBUtil under the short name the code uses: {@code d} is performBlocking (its block
 * gets the connection as a {@code k0.b_2}), {@code a} dropFtsSyncTriggers.
 */
public final class b_2 {
    private b_2() {
    }

    public static <R> R d(RoomDatabase db, boolean isReadOnly, boolean inTransaction, kotlin.jvm.functions.Function1<k0.b_2, R> block) {
        return DBUtil.performBlocking(db, isReadOnly, inTransaction, connection -> block.invoke(new k0.b_2(connection)));
    }

    public static void a(k0.b_2 connection) {
        DBUtil.dropFtsSyncTriggers(connection.connection);
    }
}
