/*
 * Data-access wrapper that runs each keyed read or write against the shared InjectSession through
 * RoomTransactionsKt.runInTransaction. Each call wraps the work in a small action object that
 * carries the key and any new value. Reads pass the flag pair true, false and cast the action's
 * result to the expected type. Writes pass false, true. Every method checks its String key first,
 * so a null key throws NullPointerException before the database is touched.
 */
package unnamed;

import java.util.List;

public final class ClipDatabaseDao {

    public final InjectSession db;
    public final ValueConverter lock = new ValueConverter((byte) 4);

    public ClipDatabaseDao(InjectSession db) {
        this.db = db;
    }

    public final void deleteByKey(String str) {
        str.getClass();
        RoomTransactionsKt.runInTransaction(this.db, false, true, new WorkSpecQueryFunction(str, (byte) 23));
    }

    public final ClipEntry findByKey(String str) {
        str.getClass();
        return (ClipEntry) RoomTransactionsKt.runInTransaction(this.db, true, false, new WorkSpecQueryFunction(str, (byte) 16));
    }

    public final ClipFilterContext findEntryByKey(String str) {
        str.getClass();
        return (ClipFilterContext) RoomTransactionsKt.runInTransaction(this.db, true, false, new WorkSpecQueryFunction(str, (byte) 15));
    }

    public final List listByKey(String str) {
        str.getClass();
        return (List) RoomTransactionsKt.runInTransaction(this.db, true, false, new WorkSpecQueryFunction(str, (byte) 24));
    }

    /**
     * Unlike insertTimestamp, the transaction's result is unboxed as a Number, so a non-Number
     * result throws ClassCastException once the transaction returns.
     */
    public final void updateTimestamp(long j, String str) {
        str.getClass();
        ((Number) RoomTransactionsKt.runInTransaction(this.db, false, true, new WorkspecUpdateAction((byte) 0, j, str))).intValue();
    }

    public final void updateFlag(int i, String str) {
        str.getClass();
        RoomTransactionsKt.runInTransaction(this.db, false, true, new IntStringTask(str, i, (byte) 2));
    }

    public final void insertTimestamp(long j, String str) {
        str.getClass();
        RoomTransactionsKt.runInTransaction(this.db, false, true, new WorkspecUpdateAction((byte) 1, j, str));
    }

    /**
     * As in updateTimestamp, the result is unboxed as a Number; only the key is null-checked here,
     * not the entry.
     */
    public final void updateEntry(ClipEntry clipEntry, String str) {
        str.getClass();
        ((Number) RoomTransactionsKt.runInTransaction(this.db, false, true, new ActionDispatcher2(clipEntry, str, (byte) 13))).intValue();
    }

    public final void updateCount(int i, String str) {
        str.getClass();
        RoomTransactionsKt.runInTransaction(this.db, false, true, new IntStringTask(i, str, (byte) 3));
    }
}
