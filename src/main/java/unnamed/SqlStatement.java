/*
 * Provides the base for a statement over a SupportSQLiteDatabase: subclasses bind parameters, step
 * through rows and close. The base column getters act as if there is no current row. Each one
 * checks closed first and then fails with the "no row" error, while getColumnCount returns 0.
 */
package unnamed;

import androidx.sqlite.db.SupportSQLiteDatabase;

public abstract class SqlStatement implements AutoCloseable {
    public final String sql;
    public final SupportSQLiteDatabase db;
    /**
     * Once true, checkNotClosed fails every getter before any other check.
     */
    public boolean closed;


    public SqlStatement(SupportSQLiteDatabase db, String sql) {
        this.db = db;
        this.sql = sql;
    }


    public abstract void bindLong(int index, long value);

    public abstract void bindText(int index, String value);

    public abstract void bindBlob(int position, byte[] value);

    public abstract void bindNull(int index);

    /**
     * Empty by default, so overriding it is optional.
     */
    public void resetRow() {
    }

    public final void checkNotClosed() {
        if (closed) {
            SqlHelper.throwSqlError(21, "statement is closed");
            throw null;
        }
    }

    public abstract boolean step();

    @Override
    public abstract void close();

    public boolean isNull(int col) {
        // The closed check runs first, so a closed statement reports "statement is closed" rather
        // than "no row".
        checkNotClosed();
        SqlHelper.throwSqlError(21, "no row");
        throw null;
    }

    public String getText(int col) {
        checkNotClosed();
        SqlHelper.throwSqlError(21, "no row");
        throw null;
    }

    public byte[] getBlob(int col) {
        checkNotClosed();
        SqlHelper.throwSqlError(21, "no row");
        throw null;
    }

    public long getLong(int col) {
        checkNotClosed();
        SqlHelper.throwSqlError(21, "no row");
        throw null;
    }

    public String getColumnName(int col) {
        checkNotClosed();
        SqlHelper.throwSqlError(21, "no row");
        throw null;
    }

    public int getColumnCount() {
        checkNotClosed();
        return 0;
    }
}
