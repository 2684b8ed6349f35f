/*
 * Wraps a SupportSQLiteDatabase and turns SQL text into statement objects. Text whose first three
 * characters match one of a few fixed prefixes becomes a BindingArgs with empty binding arrays,
 * and anything else becomes a PlainStatement. Closing the factory closes the database itself.
 */
package unnamed;

import androidx.sqlite.db.SupportSQLiteDatabase;

import java.io.IOException;
import java.util.Locale;

public final class StatementFactory implements AutoCloseable {
    public final SupportSQLiteDatabase connection;

    public StatementFactory(SupportSQLiteDatabase sQLiteConnection) {
        sQLiteConnection.getClass();
        this.connection = sQLiteConnection;
    }

    public final SqlStatement prepare(String sql) {
        sql.getClass();
        SupportSQLiteDatabase sQLiteConnection = this.connection;
        sQLiteConnection.getClass();
        // Trimming and uppercasing are used only to classify the text, and the statement receives
        // the original sql unchanged. Text shorter than three characters after trimming always
        // becomes a PlainStatement.
        String strMA = StringUtils.trim(sql).toString();
        int length = strMA.length();
        SqlStatement lightInsertStatement = null;
        if (length >= 3) {
            String strSubstring = strMA.substring(0, 3);
            String upperCase = strSubstring.toUpperCase(Locale.ROOT);
            upperCase.getClass();
            int iHashCode = upperCase.hashCode();
            // Compares the hash of the uppercased prefix first and confirms with equals, since
            // different strings can share a hash.
            if (iHashCode != 79487 ? iHashCode != 81978 ? iHashCode == 85954 && upperCase.equals("") : upperCase.equals("") : upperCase.equals("")) {
                BindingArgs lightSelectStatement = new BindingArgs(sQLiteConnection, sql);
                // The statement starts with no bound arguments.
                lightSelectStatement.bindingTypes = new int[0];
                lightSelectStatement.longBindings = new long[0];
                lightSelectStatement.doubleBindings = new double[0];
                lightSelectStatement.stringBindings = new String[0];
                lightSelectStatement.blobBindings = new byte[0][];
                lightInsertStatement = lightSelectStatement;
            }
        }
        if (lightInsertStatement == null) {
            return new PlainStatement(sQLiteConnection, sql);
        }
        return lightInsertStatement;
    }

    @Override // java.lang.AutoCloseable
    public final void close() throws IOException {
        this.connection.close();
    }

    /**
     * Behaves exactly like prepare.
     */
    public final SqlStatement createStatement(String sql) {
        return prepare(sql);
    }
}
