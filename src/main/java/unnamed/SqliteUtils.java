/*
 * Reads the changed-row count of the last statement through SELECT changes(), narrowing the long
 * to int.
 */
package unnamed;

public abstract class SqliteUtils {
   public static final int changedRows(StatementFactory factory) {
      SqlStatement statement = factory.createStatement("SELECT changes()");
      long changes;
      try {
         statement.step();
         changes = statement.getLong(0);
      } catch (Throwable e) {
         // The statement is closed on both paths. A failure is rethrown after closing, with the
         // error passed to the close.
         try {
            throw e;
         } finally {
            kotlin.jdk7.AutoCloseableKt.closeFinally(statement, e);
         }
      }

      kotlin.jdk7.AutoCloseableKt.closeFinally(statement, null);
      return (int) changes;
   }
}
