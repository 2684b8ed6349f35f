/*
 * Holds one detected text region (its text, bounding rectangle, list of landmarks and two float
 * offsets) and writes it to a Parcel as a framed object. Each value goes out under its own field
 * number, from 1 to 5, between a begin marker and a finish marker.
 */
package unnamed;

import android.graphics.Rect;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public final class DetectedRegion extends AbstractSafeParcelable {
    private final String text;

    private final Rect bounds;

    private final List landmarks;

    private final float offsetX;

    private final float offsetY;
    /**
     * Reading back is done by the shared CreatorFactory, chosen by the tag 7, so its field numbers
     * must match the ones written below.
     */
    public static final Parcelable.Creator<DetectedRegion> CREATOR = new CreatorFactory((byte) 7);

    public DetectedRegion(String text, Rect rect, List list, float f, float f2) {
        this.text = text;
        this.bounds = rect;
        this.landmarks = list;
        this.offsetX = f;
        this.offsetY = f2;
    }

    /**
     * The begin marker's result is passed to finishObjectHeader at the end, so any field added
     * must be written between those two calls.
     */
    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        String str = this.text;
        int o = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeString(parcel, 1, str, false);
        ParcelWriter.writeParcelable(parcel, 2, this.bounds, i);
        ParcelWriter.writeTypedList(parcel, 3, this.landmarks);
        float f = this.offsetX;
        // A float has no dedicated writer here, so it gets a header with size 4 (the bytes in a
        // float) followed by the raw value, and the same is done for field 5.
        ParcelWriter.writeHeader(parcel, 4, 4);
        parcel.writeFloat(f);
        float f2 = this.offsetY;
        ParcelWriter.writeHeader(parcel, 5, 4);
        parcel.writeFloat(f2);
        ParcelWriter.finishObjectHeader(parcel, o);
    }
}
