package c0;

import androidx.room.RoomOpenDelegate;
import androidx.sqlite.SQLiteConnection;

import k0.b_2;

/**
 * Adapter for Room's RoomOpenDelegate under the short name the code uses: {@code a} createAllTables,
 * {@code b} dropAllTables, {@code f} onCreate, {@code g} onOpen, {@code h} onPostMigrate, {@code i}
 * onPreMigrate, {@code j} onValidateSchema ({@code a_2} its ValidationResult); each gets the connection as a
 * {@code k0.b_2}.
 */
public abstract class z_2 extends RoomOpenDelegate {
    public z_2(int version, String identityHash, String legacyIdentityHash) {
        super(version, identityHash, legacyIdentityHash);
    }

    public abstract void a(b_2 connection);

    public abstract void b(b_2 connection);

    public abstract void f(b_2 connection);

    public abstract void g(b_2 connection);

    public abstract void h(b_2 connection);

    public abstract void i(b_2 connection);

    public abstract a_2 j(b_2 connection);

    @Override
    public final void createAllTables(SQLiteConnection connection) {
        a(new b_2(connection));
    }

    @Override
    public final void dropAllTables(SQLiteConnection connection) {
        b(new b_2(connection));
    }

    @Override
    public final void onCreate(SQLiteConnection connection) {
        f(new b_2(connection));
    }

    @Override
    public final void onOpen(SQLiteConnection connection) {
        g(new b_2(connection));
    }

    @Override
    public final void onPostMigrate(SQLiteConnection connection) {
        h(new b_2(connection));
    }

    @Override
    public final void onPreMigrate(SQLiteConnection connection) {
        i(new b_2(connection));
    }

    @Override
    public final ValidationResult onValidateSchema(SQLiteConnection connection) {
        return j(new b_2(connection)).result;
    }

    /** RoomOpenDelegate.ValidationResult. */
    public static final class a_2 {
        final ValidationResult result;

        public a_2(boolean isValid, String expectedFoundMsg) {
            result = new ValidationResult(isValid, expectedFoundMsg);
        }
    }
}
