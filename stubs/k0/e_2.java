package k0;

import androidx.sqlite.SQLiteStatement;

/**
 * Adapter for androidx.sqlite's SQLiteStatement under the short name the code uses: {@code K} getText,
 * {@code g0} step, {@code z} bindText, {@code e} bindLong, {@code h} bindNull; isNull, getLong and close
 * keep their names.
 */
public final class e_2 {
    public final SQLiteStatement statement;

    public e_2(SQLiteStatement statement) {
        this.statement = statement;
    }

    public String K(int index) {
        return statement.getText(index);
    }

    public boolean g0() {
        return statement.step();
    }

    public void z(int index, String value) {
        statement.bindText(index, value);
    }

    public void e(int index, long value) {
        statement.bindLong(index, value);
    }

    public void h(int index) {
        statement.bindNull(index);
    }

    public boolean isNull(int index) {
        return statement.isNull(index);
    }

    public long getLong(int index) {
        return statement.getLong(index);
    }

    public void close() {
        statement.close();
    }
}
