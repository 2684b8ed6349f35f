/*
 * Parcelable pair of doubles written in the field-tagged format of ParcelWriter, with latitude as
 * field 2 and longitude as field 3.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class GeoPoint extends AbstractSafeParcelable {
    /**
     * The creator is a CreatorFactory built with variant 12, and it must read fields 2 and 3 back
     * in the same layout.
     */
    public static final Parcelable.Creator<GeoPoint> CREATOR = new CreatorFactory((byte) 12);
    public double latitude;
    public double longitude;

    /**
     * Leaves both coordinates at 0.0.
     */
    public GeoPoint() {
    }

    public GeoPoint(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The returned position is needed so finishObjectHeader can fill in the object's header
        // once the fields are written.
        int o = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeHeader(parcel, 2, 8);
        parcel.writeDouble(this.latitude);
        ParcelWriter.writeHeader(parcel, 3, 8);
        parcel.writeDouble(this.longitude);
        ParcelWriter.finishObjectHeader(parcel, o);
    }
}
