/*
 * Holds a region as a Parcelable: an id, bounds, two typed lists, a name and two scale factors,
 * none of which change after construction. writeToParcel writes them as numbered fields 1 to 7
 * inside one header that is closed at the end, and CREATOR supplies the reading side.
 */
package unnamed;

import android.graphics.Rect;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public final class ParcelableRegion extends AbstractSafeParcelable {

    public static final Parcelable.Creator<ParcelableRegion> CREATOR = new ParcelCreatorFactory((byte) 19);

    private final String id;
    private final Rect bounds;
    private final List segments;
    private final String name;
    private final List options;
    private final float scaleX;
    private final float scaleY;


    public ParcelableRegion(String id, Rect rect, List list, String name, List list2, float f, float f2) {
        this.id = id;
        this.bounds = rect;
        this.segments = list;
        this.name = name;
        this.options = list2;
        this.scaleX = f;
        this.scaleY = f2;
    }

    public float getScaleY() {
        return scaleY;
    }

    public float getScaleX() {
        return scaleX;
    }

    public Rect getBounds() {
        return bounds;
    }

    public String getName() {
        return name;
    }

    public String getId() {
        return id;
    }

    public List getSegments() {
        return segments;
    }


    public List getOptions() {
        return options;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        String str = this.id;
        // beginHeader returns the start position that finishHeader needs to close the header, so
        // every field must be written between those two calls.
        int start = ParcelWriter.beginHeader(parcel, 20293);
        // Field numbers must match what the CREATOR reads, and renumbering any field breaks
        // parcels exchanged with the reading side.
        ParcelWriter.writeString(parcel, 1, str, false);
        ParcelWriter.writeParcelable(parcel, 2, this.bounds, i);
        ParcelWriter.writeTypedList(parcel, 3, this.segments);
        ParcelWriter.writeString(parcel, 4, this.name, false);
        ParcelWriter.writeTypedList(parcel, 5, this.options);
        float f = this.scaleX;
        // Floats are written by hand: first a size header declaring 4 bytes, then the raw float
        // value.
        ParcelWriter.writeSizeHeader(parcel, 6, 4);
        parcel.writeFloat(f);
        float f2 = this.scaleY;
        ParcelWriter.writeSizeHeader(parcel, 7, 4);
        parcel.writeFloat(f2);
        ParcelWriter.finishHeader(parcel, start);
    }
}
