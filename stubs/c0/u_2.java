package c0;

import androidx.lifecycle.LiveData;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenDelegateMarker;

import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Adapter for Room's RoomDatabase under the short name the code uses: {@code A}
 * getRequiredTypeConverterClasses, {@code o} createOpenDelegate, {@code k} createAutoMigrations, {@code n}
 * createInvalidationTracker, {@code y} getRequiredAutoMigrationSpecClasses, {@code K}
 * internalInitInvalidationTracker, {@code v} getInvalidationTracker (whose {@code m} is createLiveData).
 */
public abstract class u_2 extends RoomDatabase {
    protected abstract Map A();

    protected abstract z_2 o();

    public abstract List k(Map autoMigrationSpecs);

    protected abstract InvalidationTracker n();

    public abstract Set y();

    @Override
    protected Map getRequiredTypeConverterClasses() {
        return A();
    }

    @Override
    protected RoomOpenDelegateMarker createOpenDelegate() {
        return o();
    }

    @Override
    public List createAutoMigrations(Map autoMigrationSpecs) {
        return k(autoMigrationSpecs);
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        return n();
    }

    @Override
    public Set getRequiredAutoMigrationSpecClasses() {
        return y();
    }

    /** Room's generated code clears the tracked tables; the code has none, so this clears the tables n() tracks. */
    @Override
    public void clearAllTables() {
        performClear(false, getInvalidationTracker().getTableNames$room_runtime());
    }

    protected final void K(k0.b_2 connection) {
        internalInitInvalidationTracker(connection.connection);
    }

    public final Tracker v() {
        return new Tracker(getInvalidationTracker());
    }

    /** The InvalidationTracker as the code reaches it: {@code m} is createLiveData. */
    public static final class Tracker {
        private final InvalidationTracker tracker;

        Tracker(InvalidationTracker tracker) {
            this.tracker = tracker;
        }

        public <T> LiveData<T> m(String[] tableNames, boolean inTransaction, kotlin.jvm.functions.Function1<k0.b_2, T> computeFunction) {
            return tracker.createLiveData(tableNames, inTransaction, connection -> computeFunction.invoke(new k0.b_2(connection)));
        }
    }
}
