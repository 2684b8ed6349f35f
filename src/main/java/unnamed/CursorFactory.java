/*
 * Builds a SQLiteCursor for a query after copying the values held in the OcrJob's BindingArgs onto
 * that query, slot by slot. BindingArgs keeps parallel arrays indexed by parameter slot. For each
 * slot, bindingTypes picks which of the long, double, string or blob arrays supplies the value,
 * and SQLiteProgramBinder performs the writes.
 */
package unnamed;

import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteCursorDriver;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQuery;

import java.util.Objects;

// Binds the stored arguments to the query and wraps it in a SQLiteCursor
public final class CursorFactory implements FourArgFunction {
    public final OcrJob bindArgs;

    public CursorFactory(OcrJob bindArgs) {
        this.bindArgs = bindArgs;
    }

    @Override
    public final Object apply(Object obj, Object obj2, Object obj3, Object obj4) {
        SQLiteDatabase db = (SQLiteDatabase) obj;
        SQLiteCursorDriver sqLiteCursorDriver = (SQLiteCursorDriver) obj2;
        String editTable = (String) obj3;
        // The query must be non-null because the binder writes parameters straight into it.
        SQLiteQuery query = Objects.requireNonNull((SQLiteQuery) obj4);

        ValueWriter2 writer = new SQLiteProgramBinder(query);
        BindingArgs args = (BindingArgs) this.bindArgs.value;
        int length = args.bindingTypes.length;
        // Slots start at 1 to match SQLite's one-based parameter indexes, so index 0 of every
        // array is never read; a bindingTypes array of length 3 binds slots 1 and 2.
        for (int i = 1; i < length; i++) {
            // A type code outside 1 to 5 leaves that slot unbound.
            switch (args.bindingTypes[i]) {
                case 1: { // long
                    writer.writeLong(i, args.longBindings[i]);
                    break;
                }
                case 2: { // double
                    writer.writeDouble(i, args.doubleBindings[i]);
                    break;
                }
                case 3: { // string
                    String str = args.stringBindings[i];
                    // A slot typed as string or blob must hold a non-null value; otherwise the
                    // bind fails with NullPointerException before that slot is written.
                    Objects.requireNonNull(str);
                    writer.writeString(i, str);
                    break;
                }
                case 4: { // blob
                    byte[] blob = args.blobBindings[i];
                    Objects.requireNonNull(blob);
                    writer.writeBlob(i, blob);
                    break;
                }
                case 5: // null
                    writer.writeInt(i);
                    break;
            }
        }

        return new SQLiteCursor(sqLiteCursorDriver, editTable, query);
    }
}
