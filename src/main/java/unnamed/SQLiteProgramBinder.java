package unnamed;

import android.database.sqlite.SQLiteProgram;

/**
 * Binds values to a framework SQLite program (a query or a statement) by 1-based index;
 * writeInt with the index alone binds NULL. Closing it closes the program.
 */
public class SQLiteProgramBinder implements ValueWriter2 {
    public final SQLiteProgram program;

    public SQLiteProgramBinder(SQLiteProgram program) {
        this.program = program;
    }

    @Override
    public final void writeInt(int index) {
        this.program.bindNull(index);
    }

    @Override
    public final void writeString(int index, String value) {
        this.program.bindString(index, value);
    }

    @Override
    public final void writeDouble(int index, double value) {
        this.program.bindDouble(index, value);
    }

    @Override
    public final void writeLong(int index, long value) {
        this.program.bindLong(index, value);
    }

    @Override
    public final void writeBlob(int index, byte[] value) {
        this.program.bindBlob(index, value);
    }

    @Override
    public final void close() {
        this.program.close();
    }
}
