package i0;

import androidx.room.util.SQLiteConnectionUtil;

/**
 * Adapter for Room's SQLiteConnectionUtil under the short name the code uses: {@code b} is
 * getTotalChangedRows.
 */
public final class i_2 {
    private i_2() {
    }

    public static int b(k0.b_2 connection) {
        return SQLiteConnectionUtil.getTotalChangedRows(connection.connection);
    }
}
