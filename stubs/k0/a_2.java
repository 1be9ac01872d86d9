package k0;

import androidx.sqlite.SQLite;

/**
 * Adapter for androidx.sqlite's SQLite helpers under the short name the code uses: {@code a} is execSQL.
 */
public final class a_2 {
    private a_2() {
    }

    public static void a(b_2 connection, String sql) {
        SQLite.execSQL(connection.connection, sql);
    }
}
