/*
 * Pairs a list of items with a flag marking it complete. The list is stored by reference, so later
 * changes by the caller show through.
 */
package unnamed;

import java.util.ArrayList;

public final class ContentSnapshot {
    public final boolean complete;
    public final ArrayList items;

    public ContentSnapshot(ArrayList arrayList, boolean z) {
        this.items = arrayList;
        this.complete = z;
    }
}
