package unnamed;

import android.content.Context;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

/**
 * What an SQLite open helper is made from (SwitchProvider kind 14).
 */
public final class DatabaseConfig {
    public Context context;
    public String name;
    public SupportSQLiteOpenHelper.Callback callback;
    public boolean useNoBackupDirectory;
    public boolean helperFlag;
    public boolean writeAheadLoggingEnabled;
}
