package unnamed;

import android.database.Cursor;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteQuery;

import java.util.Arrays;

/**
 * A statement that returns rows (SELECT, PRAGMA, WITH). The bound arguments are kept by index
 * until the first step runs the query; each step then moves the cursor to the next row.
 */
public final class BindingArgs extends SqlStatement {
    public static final int TYPE_NULL = 5;
    public static final int TYPE_LONG = 1;
    public static final int TYPE_DOUBLE = 2;
    public static final int TYPE_TEXT = 3;
    public static final int TYPE_BLOB = 4;

    public int[] bindingTypes = new int[0];
    public long[] longBindings = new long[0];
    public double[] doubleBindings = new double[0];
    public String[] stringBindings = new String[0];
    public byte[][] blobBindings = new byte[0][];
    public Cursor cursor;

    public BindingArgs(SupportSQLiteDatabase db, String sql) {
        super(db, sql);
    }

    /** Grows the arrays so that index (1-based) has a slot for a value of the given type. */
    private void ensureCapacity(int type, int index) {
        int size = index + 1;
        if (bindingTypes.length < size) {
            bindingTypes = Arrays.copyOf(bindingTypes, size);
        }
        switch (type) {
            case TYPE_LONG:
                if (longBindings.length < size) {
                    longBindings = Arrays.copyOf(longBindings, size);
                }
                break;
            case TYPE_DOUBLE:
                if (doubleBindings.length < size) {
                    doubleBindings = Arrays.copyOf(doubleBindings, size);
                }
                break;
            case TYPE_TEXT:
                if (stringBindings.length < size) {
                    stringBindings = Arrays.copyOf(stringBindings, size);
                }
                break;
            case TYPE_BLOB:
                if (blobBindings.length < size) {
                    blobBindings = Arrays.copyOf(blobBindings, size);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public final void bindLong(int index, long value) {
        checkNotClosed();
        ensureCapacity(TYPE_LONG, index);
        bindingTypes[index] = TYPE_LONG;
        longBindings[index] = value;
    }

    @Override
    public final void bindText(int index, String value) {
        checkNotClosed();
        ensureCapacity(TYPE_TEXT, index);
        bindingTypes[index] = TYPE_TEXT;
        stringBindings[index] = value;
    }

    @Override
    public final void bindBlob(int position, byte[] value) {
        checkNotClosed();
        ensureCapacity(TYPE_BLOB, position);
        bindingTypes[position] = TYPE_BLOB;
        blobBindings[position] = value;
    }

    @Override
    public final void bindNull(int index) {
        checkNotClosed();
        ensureCapacity(TYPE_NULL, index);
        bindingTypes[index] = TYPE_NULL;
    }

    /** Binds the kept arguments to the program the database compiles for the query. */
    private void bindTo(SupportSQLiteProgram program) {
        int length = bindingTypes.length;
        for (int index = 1; index < length; index++) {
            switch (bindingTypes[index]) {
                case TYPE_LONG:
                    program.bindLong(index, longBindings[index]);
                    break;
                case TYPE_DOUBLE:
                    program.bindDouble(index, doubleBindings[index]);
                    break;
                case TYPE_TEXT:
                    program.bindString(index, stringBindings[index]);
                    break;
                case TYPE_BLOB:
                    program.bindBlob(index, blobBindings[index]);
                    break;
                case TYPE_NULL:
                    program.bindNull(index);
                    break;
                default:
                    break;
            }
        }
    }

    private Cursor requireCursor() {
        Cursor current = cursor;
        if (current == null) {
            SqlHelper.throwSqlError(21, "no row");
            throw null;
        }
        return current;
    }

    @Override
    public final boolean step() {
        checkNotClosed();
        if (cursor == null) {
            final int argCount = bindingTypes.length;
            cursor = db.query(new SupportSQLiteQuery() {
                @Override
                public String getSql() {
                    return sql;
                }

                @Override
                public void bindTo(SupportSQLiteProgram statement) {
                    BindingArgs.this.bindTo(statement);
                }

                @Override
                public int getArgCount() {
                    return Math.max(argCount - 1, 0);
                }
            });
        }
        return cursor.moveToNext();
    }

    @Override
    public final void resetRow() {
        checkNotClosed();
        Cursor current = cursor;
        if (current != null) {
            current.close();
        }
        cursor = null;
    }

    @Override
    public final boolean isNull(int col) {
        checkNotClosed();
        return requireCursor().isNull(col);
    }

    @Override
    public final String getText(int col) {
        checkNotClosed();
        return requireCursor().getString(col);
    }

    @Override
    public final byte[] getBlob(int col) {
        checkNotClosed();
        return requireCursor().getBlob(col);
    }

    @Override
    public final long getLong(int col) {
        checkNotClosed();
        return requireCursor().getLong(col);
    }

    @Override
    public final String getColumnName(int col) {
        checkNotClosed();
        return requireCursor().getColumnName(col);
    }

    @Override
    public final int getColumnCount() {
        checkNotClosed();
        Cursor current = cursor;
        return current == null ? 0 : current.getColumnCount();
    }

    @Override
    public final void close() {
        if (!closed) {
            Cursor current = cursor;
            if (current != null) {
                current.close();
            }
            cursor = null;
        }
        closed = true;
    }
}
