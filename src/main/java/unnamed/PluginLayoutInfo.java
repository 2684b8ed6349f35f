/*
 * Parcelable value holding a key, a bounds rectangle, item and tag lists, a label and two scale
 * factors. writeToParcel writes each field under ids 1 to 7 inside an object header. The
 * CreatorFactory stored in CREATOR supplies the reading side.
 */
package unnamed;

import android.graphics.Rect;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public final class PluginLayoutInfo extends AbstractSafeParcelable {
    public static final Parcelable.Creator<PluginLayoutInfo> CREATOR;
    private final Rect bounds;
    private final String key;
    private final String label;
    private final float scaleX;
    private final float scaleY;
    private final List items;
    private final List tags;

    static {
        // The reader built here must expect the same field ids and types that writeToParcel
        // writes.
        CREATOR = new CreatorFactory((byte)4);
    }

    /**
     * Parameters follow the same field-id order, 1 to 7, that writeToParcel uses.
     */
    public PluginLayoutInfo(String key, Rect bounds, List items, String label, List tags, float scaleX, float scaleY) {
        this.key = key;
        this.bounds = bounds;
        this.items = items;
        this.label = label;
        this.tags = tags;
        this.scaleX = scaleX;
        this.scaleY = scaleY;
    }

    public final Rect getBounds() {
        return this.bounds;
    }

    public final String getKey() {
        return this.key;
    }

    public final String getLabel() {
        return this.label;
    }

    public final List getItems() {
        return this.items;
    }

    @Override  // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        String keyValue = this.key;
        // 20293 is the object header marker
        int header = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeString(parcel, 1, keyValue, false);
        ParcelWriter.writeParcelable(parcel, 2, this.bounds, flags);
        ParcelWriter.writeTypedList(parcel, 3, this.items);
        ParcelWriter.writeString(parcel, 4, this.label, false);
        ParcelWriter.writeTypedList(parcel, 5, this.tags);
        // Each float gets a header with its field id and a 4-byte length, then the raw value; id 7
        // repeats this for scaleY.
        ParcelWriter.writeHeader(parcel, 6, 4);
        parcel.writeFloat(this.scaleX);
        ParcelWriter.writeHeader(parcel, 7, 4);
        parcel.writeFloat(this.scaleY);
        // Closes the header opened above, so this call must stay after the last field.
        ParcelWriter.finishObjectHeader(parcel, header);
    }
}
