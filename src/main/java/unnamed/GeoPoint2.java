/*
 * Immutable latitude and longitude pair that is Parcelable in the safe-parcelable layout.
 * writeToParcel frames two double fields, ids 1 and 2, inside an object header. CREATOR is a
 * ParcelCreator2.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class GeoPoint2 extends AbstractSafeParcelable {
   public static final Parcelable.Creator<GeoPoint2> CREATOR = new ParcelCreator2((byte)4);
   private final double latitude;
   private final double longitude;

   public GeoPoint2(double latitude, double longitude) {
      this.latitude = latitude;
      this.longitude = longitude;
   }

   public final double getLatitude() {
      return this.latitude;
   }

   public final double getLongitude() {
      return this.longitude;
   }

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      // The returned position is passed to endObjectHeader, which finishes the header once all
      // fields are written.
      int headerPosition = ParcelWriter.beginObjectHeader(parcel, 20293);
      double latitudeValue = this.latitude;
      // Each field header carries the field id and the size 8, the byte width of a double, and the
      // value follows it.
      ParcelWriter.writeFieldHeader(parcel, 1, 8);
      parcel.writeDouble(latitudeValue);
      double longitudeValue = this.longitude;
      ParcelWriter.writeFieldHeader(parcel, 2, 8);
      parcel.writeDouble(longitudeValue);
      ParcelWriter.endObjectHeader(parcel, headerPosition);
   }
}
