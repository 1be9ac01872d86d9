package i0;

import androidx.room.util.SQLiteStatementUtil;

/**
 * Adapter for Room's SQLiteStatementUtil under the short name the code uses: {@code c} is
 * getColumnIndexOrThrow.
 */
public final class j_2 {
    private j_2() {
    }

    public static int c(k0.e_2 statement, String name) {
        return SQLiteStatementUtil.getColumnIndexOrThrow(statement.statement, name);
    }
}
