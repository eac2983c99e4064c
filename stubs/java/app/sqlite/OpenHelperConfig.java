// Stand-in for the SQLite open helper's configuration (SupportSQLiteOpenHelper.Configuration and its options).
package app.sqlite;

import android.content.Context;

public class OpenHelperConfig {
    public Context context;
    public String name;
    public DatabaseOpenHelper.Callback callback;
    public boolean useNoBackupDirectory;
    public boolean allowDataLossOnRecovery;
    public boolean writeAheadLoggingEnabled;
}
