/*
 * Closeable SQLite opener exposing a writable SupportSQLiteDatabase, its name and a
 * write-ahead-logging switch.
 */
package unnamed;

import androidx.sqlite.db.SupportSQLiteDatabase;

import java.io.Closeable;

public interface SqliteHelper extends Closeable {
   SupportSQLiteDatabase getWritableDatabase();

   String getDatabaseName();

   void setWriteAheadLoggingEnabled(boolean enabled);
}
