/*
 * Immutable state of a paged, deletable storage listing. It holds the loaded rows, the cursor and
 * flags for the next page, delete progress counters, the settledIds set, and the models and
 * folderOf maps. Updates go through copy, which builds a new instance and takes each field from
 * the original or from the arguments as a bitmask says. equals, hashCode and toString all cover
 * all ten fields.
 */
package unnamed;

import app.welrizo.sdk.SizeCursor;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.collections.EmptyList;
import kotlin.collections.EmptySet;

public final class StorageBucketDrillState {
    public final List rows;
    public final SizeCursor nextCursor;
    public final boolean hasMore;
    public final boolean loadingPage;
    public final boolean deleting;
    public final long deleteScanned;
    public final long deleteTotalHint;
    public final Set settledIds;
    public final Map models;
    public final Map folderOf;

    public StorageBucketDrillState(List rows, SizeCursor nextCursor, boolean hasMore, boolean loadingPage, boolean deleting, long deleteScanned, long deleteTotalHint, Set settledIds, Map models, Map folderOf) {
        this.rows = rows;
        this.nextCursor = nextCursor;
        this.hasMore = hasMore;
        this.loadingPage = loadingPage;
        this.deleting = deleting;
        this.deleteScanned = deleteScanned;
        this.deleteTotalHint = deleteTotalHint;
        this.settledIds = settledIds;
        this.models = models;
        this.folderOf = folderOf;
    }

    // Empty initial state; loadingPage is set unless bit 8 of mark is set.
    public StorageBucketDrillState(int mark) {
        // Starts with no rows, a null cursor, hasMore true, deleting false, zero counters, and an
        // empty set and maps. Mask value 8 decides loadingPage: mark 0 gives true, mark 8 gives
        // false.
        this(EmptyList.INSTANCE, null, true, (mark & 8) == 0, false, 0L, 0L, EmptySet.INSTANCE, EmptyMapHolder.INSTANCE, EmptyMapHolder.INSTANCE);
    }

    /**
     * Each set bit of mark keeps the original's field and ignores the argument: 0x1 rows, 0x2
     * nextCursor, 0x4 hasMore, 0x8 loadingPage, 0x10 deleting, 0x20 deleteScanned, 0x40
     * deleteTotalHint, 0x80 settledIds, 0x100 models, 0x200 folderOf. Example: mark 0x3FD keeps
     * everything except nextCursor, so only the passed cursor changes.
     */
    public static StorageBucketDrillState copy(StorageBucketDrillState original, List rows, SizeCursor nextCursor, boolean hasMore, boolean loadingPage, boolean deleting, long deleteScanned, long deleteTotalHint, LinkedHashSet settledIds, LinkedHashMap models, Map folderOf, int mark) {
        List rows2 = (mark & 1) != 0 ? original.rows : rows;
        SizeCursor nextCursor2 = (mark & 2) != 0 ? original.nextCursor : nextCursor;
        boolean hasMore2 = (mark & 4) != 0 ? original.hasMore : hasMore;
        boolean loadingPage2 = (mark & 8) != 0 ? original.loadingPage : loadingPage;
        boolean deleting2 = (mark & 0x10) != 0 ? original.deleting : deleting;
        long deleteScanned2 = (mark & 0x20) != 0 ? original.deleteScanned : deleteScanned;
        long deleteTotalHint2 = (mark & 0x40) != 0 ? original.deleteTotalHint : deleteTotalHint;
        Set settledIds2 = (mark & 0x80) != 0 ? original.settledIds : settledIds;
        Map models2 = (mark & 0x100) != 0 ? original.models : models;
        Map folderOf2 = (mark & 0x200) != 0 ? original.folderOf : folderOf;
        // If rows, settledIds, models or folderOf is null after selection, NullPointerException is
        // thrown; only nextCursor may be null.
        rows2.getClass();
        settledIds2.getClass();
        models2.getClass();
        folderOf2.getClass();
        return new StorageBucketDrillState(rows2, nextCursor2, hasMore2, loadingPage2, deleting2, deleteScanned2, deleteTotalHint2, settledIds2, models2, folderOf2);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof StorageBucketDrillState) {
                StorageBucketDrillState other = (StorageBucketDrillState) obj;
                // Reference fields are compared through ViewDragCallback.areEqual and primitives
                // with ==; a mismatch in any of the ten fields gives false.
                if (ViewDragCallback.areEqual(this.rows, other.rows) && ViewDragCallback.areEqual(this.nextCursor, other.nextCursor) && this.hasMore == other.hasMore && this.loadingPage == other.loadingPage && this.deleting == other.deleting && this.deleteScanned == other.deleteScanned && this.deleteTotalHint == other.deleteTotalHint && ViewDragCallback.areEqual(this.settledIds, other.settledIds) && ViewDragCallback.areEqual(this.models, other.models) && ViewDragCallback.areEqual(this.folderOf, other.folderOf)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from the rows hash times 31 and adds the cursor hash, or 0 for a null cursor. It
        // then folds in hasMore, loadingPage, deleting, deleteScanned and deleteTotalHint through
        // helpers given 31 as the multiplier. It ends by adding the set and map hashes,
        // multiplying by 31 before each one except the last.
        int hash = this.rows.hashCode() * 31;
        SizeCursor cursor = this.nextCursor;
        int hashed = Logger2.hashCombineLong(Logger2.hashCombineLong(SharedHelpers.hashCombineBoolean(SharedHelpers.hashCombineBoolean(SharedHelpers.hashCombineBoolean((hash + (cursor == null ? 0 : cursor.hashCode())) * 31, 31, this.hasMore), 31, this.loadingPage), 31, this.deleting), 31, this.deleteScanned), 31, this.deleteTotalHint);
        int hashed1 = (this.settledIds.hashCode() + hashed) * 31;
        int hashed2 = (this.models.hashCode() + hashed1) * 31;
        return this.folderOf.hashCode() + hashed2;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("StorageBucketDrillState(rows=");
        builder.append(this.rows);
        builder.append(", nextCursor=");
        builder.append(this.nextCursor);
        builder.append(", hasMore=");
        // The helper receives the loadingPage and deleting labels, which is why deleting's value
        // is appended next with no label of its own.
        Logger2.appendBooleanPair(builder, this.hasMore, ", loadingPage=", this.loadingPage, ", deleting=");
        builder.append(this.deleting);
        builder.append(", deleteScanned=");
        builder.append(this.deleteScanned);
        builder.append(", deleteTotalHint=");
        builder.append(this.deleteTotalHint);
        builder.append(", settledIds=");
        builder.append(this.settledIds);
        builder.append(", models=");
        builder.append(this.models);
        builder.append(", folderOf=");
        builder.append(this.folderOf);
        builder.append(")");
        return builder.toString();
    }
}
