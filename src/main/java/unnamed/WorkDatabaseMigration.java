package unnamed;

/**
 * The log tag and the companion-file suffixes of the move of WorkManager's database to the
 * no-backup directory (ContextThemeHelper.migrateWorkDatabase), as in work-runtime's
 * WorkDatabasePathHelper.
 */
public abstract class WorkDatabaseMigration {
    public static final String LOG_TAG = WorkLogger.createLogTag("WrkDbPathHelper");

    /** The files SQLite keeps beside the database, moved with it. */
    public static final String[] SUFFIXES = {"-journal", "-shm", "-wal"};
}
