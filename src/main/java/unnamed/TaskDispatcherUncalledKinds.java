package unnamed;

import android.content.Context;

import java.io.File;
import java.util.Objects;

/**
 * Body of TaskDispatcher kind 3, moved here line for line from the switch in TaskDispatcher. Only
 * FrameworkOpenHelper builds that kind, a helper nothing constructs, and the body names
 * DatabaseHelper, which exists nowhere in this code; kept out of the build (listed in
 * /work/tools/uncalled.txt).
 */
final class TaskDispatcherUncalledKinds {
    public final byte kind;
    public final Object payload;

    TaskDispatcherUncalledKinds(Object obj, byte b) {
        this.kind = b;
        this.payload = obj;
    }

    Object kind3() {
        Object obj = this.payload;
                    FrameworkOpenHelper databaseConfig = (FrameworkOpenHelper) obj;
                    BindingSource bindingSource = new BindingSource((byte) 4);
                    Context context2 = databaseConfig.context;
                    String str = databaseConfig.databaseName;
                    DatabaseHelper databaseHelper = null;
                    // The database file goes under the no-backup directory only when a name is set
                    // and readOnly is true. Otherwise the name is passed through as given, null
                    // included.
                    if (str != null) {
                        if (databaseConfig.readOnly) {
                            File file2 = new File(Objects.requireNonNull(context2.getNoBackupFilesDir()), str);
                            databaseHelper = new DatabaseHelper(context2, file2.getAbsolutePath(), bindingSource, databaseConfig.configuration, databaseConfig.noBackupPath);
                        }
                    }
                    if (databaseHelper == null) {
                        databaseHelper = new DatabaseHelper(context2, databaseConfig.databaseName, bindingSource, databaseConfig.configuration, databaseConfig.noBackupPath);
                    }
                    // Write-ahead logging is set on either helper, so both paths honour the flag.
                    databaseHelper.setWriteAheadLoggingEnabled(databaseConfig.writeAheadLogging);
                    return databaseHelper;
    }
}
