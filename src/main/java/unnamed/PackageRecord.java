/*
 * Record that keeps a name, taken either directly or from a ParcelableStringList.
 */
package unnamed;

import java.util.ArrayList;

public final class PackageRecord {
    public final String name;

    public PackageRecord(String str, RegularImmutableList immutableList) {
        new ArrayList().addAll(immutableList);
        this.name = str;
    }

    public PackageRecord(ParcelableStringList source) {
        ArrayList arrayList = new ArrayList();
        this.name = source.getName();
        // Items are converted through ListTransforms.transform with an ElementConverter of kind 1.
        arrayList.addAll(ListTransforms.transform(source.getItems(), new ElementConverter((byte)1)));
    }
}
