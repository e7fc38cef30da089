package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public final class DatabaseHelper extends SQLiteOpenHelper {
    /**
     * Set by onConfigure and never cleared, so later callbacks on the same instance skip
     * configuring again.
     */
    public boolean configured;
    public final DatabaseSchema schema;

    public DatabaseHelper(Context context, DatabaseSchema schema, String name) {
        super(context, name, null, 18);
        this.schema = schema;
    }

    @Override // android.database.sqlite.SQLiteOpenHelper
    public final void onConfigure(SQLiteDatabase db) {
        this.configured = true;
        db.rawQuery("PRAGMA locking_mode = EXCLUSIVE", new String[0]).close();
    }

    @Override // android.database.sqlite.SQLiteOpenHelper
    public final void onCreate(SQLiteDatabase db) {
        if (!this.configured) {
            onConfigure(db);
        }
        new SchemaMigrator(27, db, this.schema, false).migrate(0);
    }

    @Override // android.database.sqlite.SQLiteOpenHelper
    public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        if (!this.configured) {
            onConfigure(db);
        }
        new SchemaMigrator(27, db, this.schema, false).migrate(oldVersion);
    }

    /**
     * Overriding onDowngrade replaces the framework default, which throws; a file whose stored
     * version is above 18 opens with its schema as it is.
     */
    @Override // android.database.sqlite.SQLiteOpenHelper
    public final void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        if (!this.configured) {
            onConfigure(db);
        }
    }

    @Override // android.database.sqlite.SQLiteOpenHelper
    public final void onOpen(SQLiteDatabase db) {
        if (!this.configured) {
            onConfigure(db);
        }
    }
}
