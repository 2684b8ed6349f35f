package unnamed;

import java.io.Closeable;

public interface SqliteHelper extends Closeable {
   ReflectionCache getWritableDatabase();

   String getDatabaseName();

   void setWriteAheadLoggingEnabled(boolean enabled);
}
