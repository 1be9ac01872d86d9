package k0;

import androidx.sqlite.SQLiteConnection;

/**
 * Adapter for androidx.sqlite's SQLiteConnection under the short name the code uses: {@code m0} is prepare.
 */
public final class b_2 {
    public final SQLiteConnection connection;

    public b_2(SQLiteConnection connection) {
        this.connection = connection;
    }

    public e_2 m0(String sql) {
        return new e_2(connection.prepare(sql));
    }
}
