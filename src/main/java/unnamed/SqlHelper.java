/*
 * Runs one SQL statement from a StatementFactory and always closes it, whether step succeeds or
 * throws. Also raises SQLExceptions that carry a code and a message.
 */
package unnamed;

import android.database.SQLException;

public abstract class SqlHelper {
    public static final void executeStatement(StatementFactory factory, String sql) {
        factory.getClass();
        SqlStatement statement = factory.createStatement(sql);
        try {
            statement.step();
        } catch (Throwable e) {
            try {
                throw e;
            } finally {
                // closeFinally closes the statement. If close itself fails, that failure is added
                // as suppressed to the original error, which still propagates.
                kotlin.jdk7.AutoCloseableKt.closeFinally(statement, e);
            }
        }
        kotlin.jdk7.AutoCloseableKt.closeFinally(statement, null);
    }

    public static final void throwSqlError(int code, String message) {
        throw new SQLException(SharedHelpers.concatIntAndString(code, "Error code: ").concat(", message: ".concat(message)));
    }
}
