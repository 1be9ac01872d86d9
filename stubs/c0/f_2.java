package c0;

import androidx.room.EntityInsertAdapter;
import androidx.sqlite.SQLiteStatement;

import java.util.List;

import k0.b_2;
import k0.e_2;

/**
 * Adapter for Room's EntityInsertAdapter under the short name the code uses: {@code a} bind (the statement
 * as a {@code k0.e_2}), {@code b} createQuery, {@code c} insertAndReturnId, {@code d} insertAndReturnIdsList.
 */
public abstract class f_2 extends EntityInsertAdapter<Object> {
    protected abstract void a(e_2 statement, Object entity);

    protected abstract String b();

    @Override
    protected final void bind(SQLiteStatement statement, Object entity) {
        a(new e_2(statement), entity);
    }

    @Override
    protected final String createQuery() {
        return b();
    }

    public final long c(b_2 connection, Object entity) {
        return insertAndReturnId(connection.connection, entity);
    }

    public final List<Long> d(b_2 connection, Object[] entities) {
        return insertAndReturnIdsList(connection.connection, entities);
    }
}
