package unnamed;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * A statement that returns no rows (insert, update, delete, DDL): compiled once on the database
 * and run by step, which always reports that there is no row to read.
 */
public final class PlainStatement extends SqlStatement {
    public final SupportSQLiteStatement delegate;

    public PlainStatement(SupportSQLiteDatabase db, String sql) {
        super(db, sql);
        this.delegate = db.compileStatement(sql);
    }

    @Override
    public final void bindLong(int index, long value) {
        checkNotClosed();
        delegate.bindLong(index, value);
    }

    @Override
    public final void bindText(int index, String value) {
        checkNotClosed();
        delegate.bindString(index, value);
    }

    @Override
    public final void bindBlob(int position, byte[] value) {
        checkNotClosed();
        delegate.bindBlob(position, value);
    }

    @Override
    public final void bindNull(int index) {
        checkNotClosed();
        delegate.bindNull(index);
    }

    @Override
    public final boolean step() {
        checkNotClosed();
        delegate.execute();
        return false;
    }

    @Override
    public final void close() {
        try {
            delegate.close();
        } catch (java.io.IOException e) {
            throw new RuntimeException(e);
        }
        closed = true;
    }
}
