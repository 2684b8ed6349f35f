/*
 * Base class for schema migrations from startVersion to endVersion. Neither migration entry point
 * works unless a subclass overrides it; both throw NotImplementedError by default.
 */
package unnamed;

import kotlin.NotImplementedError;

public abstract class DatabaseMigration {
    /**
     * Both versions are narrowed to byte in the constructor, so values above 127 wrap: 200 is
     * stored as -56.
     */
    public final byte startVersion;
    public final byte endVersion;

    public DatabaseMigration(int startVersion, int endVersion) {
        this.startVersion = (byte) startVersion;
        this.endVersion = (byte) endVersion;
    }

    public void migrate2(androidx.sqlite.db.SupportSQLiteDatabase database) {
        throw new NotImplementedError("Migration functionality with a SupportSQLiteDatabase (without a provided SQLiteDriver) requires overriding the migrate(SupportSQLiteDatabase) function.");
    }

    /**
     * A null connection fails the instanceof test and throws here. A non-null one has its
     * connection passed to migrate2, which also throws unless a subclass overrides it.
     */
    public void migrateWithDriver(StatementFactory connection) {
        StatementFactory driverConnection = connection instanceof StatementFactory ? connection : null;
        if (driverConnection != null) {
            migrate2(driverConnection.connection);
        } else {
            throw new NotImplementedError("Migration functionality with a provided SQLiteDriver requires overriding the migrate(SQLiteConnection) function.");
        }
    }
}
