/*
 * Parcelable wrapper around a list of override entries. Equality compares the lists, writing
 * stores the whole list as field 2, and toString prints each entry through its own appendTo.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public final class FlagOverrides extends AbstractSafeParcelable {
    public static final Parcelable.Creator<FlagOverrides> CREATOR = new ParcelCreatorSet((byte) 20);

    public final List overrides;

    public FlagOverrides(List list) {
        this.overrides = list;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof FlagOverrides) && this.overrides.equals(((FlagOverrides) obj).overrides);
        }
        return true;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        List list = this.overrides;
        int i2 = ParcelWriter.beginObject(parcel, 20293);
        ParcelWriter.writeParcelableList(parcel, 2, list);
        ParcelWriter.endObject(parcel, i2);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("FlagOverrides(");
        // i flags the first item. It is 1 before the first entry so no separator is written, then
        // 0 so every later entry gets ", " in front. An empty list prints "FlagOverrides()".
        int i = 1;
        // Every element must be an OverrideEntry, or the loop throws ClassCastException.
        for (OverrideEntry entry : (List<OverrideEntry>) this.overrides) {
            if (i == 0) {
                sb.append(", ");
            }
            entry.appendTo(sb);
            i = 0;
        }
        sb.append(")");
        return sb.toString();
    }
}
