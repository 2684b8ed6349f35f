package unnamed;

import java.util.ArrayList;

public final class FilteredItems {
    public final ArrayList items;
    public final ClipListMode source;
    public final FilesValue summary;
    public final long totalSize;

    public FilteredItems(ArrayList items, ClipListMode copyMode, FilesValue filesValue, long totalSize) {
        this.items = items;
        this.source = copyMode;
        this.summary = filesValue;
        this.totalSize = totalSize;
    }

    // Items that are opened inside the app (neither externally nor not at all)
    public final ArrayList internalItems() {
        Iterable<ActionItem> iterable = items;
        // Each call builds a new list, and items itself is never changed.
        ArrayList arrayList = new ArrayList();
        for (ActionItem next : iterable) {
            // Items whose openMode is null or any other mode are kept.
            if (next.openMode != ClipOpenMode.EXTERNAL && next.openMode != ClipOpenMode.NONE) {
                arrayList.add(next);
            }
        }
        return arrayList;
    }
}
