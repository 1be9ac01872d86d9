/*
 * Gives repositories a database taken from DatabaseProvider for the passed context, and keeps the
 * application context and the preferences alongside it. Only the database is visible to
 * subclasses, because the other two fields are private.
 */
package app.repository;

import storage.DatabaseProvider;
import storage.Preferences;

import database.AppDatabase;

import android.content.Context;

public abstract class BaseRepository {
    private final Context appContext;
    protected final AppDatabase database;
    private final Preferences prefs;

    protected BaseRepository(Context context, Preferences preferences) {
        this.database = DatabaseProvider.getDatabase(context);
        // Keeping the application context rather than the passed one stops the repository from
        // holding on to a shorter-lived context such as an Activity.
        Context applicationContext = context.getApplicationContext();
        this.appContext = applicationContext;
        this.prefs = preferences;
    }
}
