/*
 * Bridges SQLiteOpenHelper's lifecycle events, corruption included, to a Room
 * SupportSQLiteOpenHelper.Callback, with the callback's version as the schema version. Each event
 * first passes through wrap, so the callback sees one FrameworkSQLiteDatabase per underlying
 * database.
 */
package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteDatabase;

/**
 * androidx.sqlite's framework open helper as the DI switch builds it: an SQLiteOpenHelper that
 * hands each open event to the Room callback, the opened database wrapped once and kept in
 * dbRef[0].
 */
public final class DatabaseOpenHelper extends SQLiteOpenHelper {
    /**
     * One-slot holder supplied by the caller, so the caller can read the current wrapper too; it
     * must have length at least one, or wrap throws.
     */
    public final Object[] dbRef;
    public final SupportSQLiteOpenHelper.Callback callback;
    public final boolean allowDataLossOnRecovery;

    public DatabaseOpenHelper(Context context, String name, Object[] dbRef, SupportSQLiteOpenHelper.Callback callback,
            boolean allowDataLossOnRecovery) {
        // The corruption handler is a lambda over the parameters, not the fields, because it is
        // built before super returns and so cannot use this.
        super(context, name, null, callback.version, db -> callback.onCorruption(wrap(dbRef, db)));
        this.dbRef = dbRef;
        this.callback = callback;
        this.allowDataLossOnRecovery = allowDataLossOnRecovery;
    }

    static FrameworkSQLiteDatabase wrap(Object[] dbRef, SQLiteDatabase db) {
        Object held = dbRef[0];
        // The held wrapper is kept only while it wraps this very db; if another SQLiteDatabase
        // arrives, a fresh wrapper replaces it.
        if (!(held instanceof FrameworkSQLiteDatabase) || !((FrameworkSQLiteDatabase) held).isDelegate(db)) {
            dbRef[0] = new FrameworkSQLiteDatabase(db);
        }
        return (FrameworkSQLiteDatabase) dbRef[0];
    }

    @Override
    public void onConfigure(SQLiteDatabase db) {
        callback.onConfigure(wrap(dbRef, db));
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        callback.onCreate(wrap(dbRef, db));
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        callback.onUpgrade(wrap(dbRef, db), oldVersion, newVersion);
    }

    @Override
    public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        callback.onDowngrade(wrap(dbRef, db), oldVersion, newVersion);
    }

    @Override
    public void onOpen(SQLiteDatabase db) {
        callback.onOpen(wrap(dbRef, db));
    }
}
