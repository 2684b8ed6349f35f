package unnamed;

import androidx.sqlite.db.SupportSQLiteDatabase;

import android.content.Context;

public final class FrameworkOpenHelper implements SqliteHelper {
    public final Context context;
    public final String databaseName;
    public final AlertDialogBuilder configuration;
    public final SynchronizedLazy delegate;
    public final boolean noBackupPath;
    public boolean writeAheadLogging;
    public final boolean readOnly;

    public FrameworkOpenHelper(Context context, String str, AlertDialogBuilder callback, boolean readOnly, boolean noBackupPath) {
        if (callback == null) {
            throw new NullPointerException();
        }
        this.context = context;
        this.databaseName = str;
        this.configuration = callback;
        this.readOnly = readOnly;
        this.noBackupPath = noBackupPath;
        this.delegate = new SynchronizedLazy(new TaskDispatcher(this, (byte) 3));
    }

    @Override
    public final SupportSQLiteDatabase getWritableDatabase() {
        return ((DatabaseHelper) this.delegate.getValue()).getDatabase(true);
    }

    @Override
    public final void close() {
        SynchronizedLazy delegate = this.delegate;
        if (delegate.isInitialized()) {
            ((DatabaseHelper) delegate.getValue()).close();
        }
    }

    @Override
    public final String getDatabaseName() {
        return this.databaseName;
    }

    @Override
    public final void setWriteAheadLoggingEnabled(boolean enabled) {
        SynchronizedLazy delegate = this.delegate;
        if (delegate.isInitialized()) {
            ((DatabaseHelper) delegate.getValue()).setWriteAheadLoggingEnabled(enabled);
        }
        this.writeAheadLogging = enabled;
    }
}
