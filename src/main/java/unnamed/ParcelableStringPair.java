/*
 * Two strings, key and value, written to a Parcel as fields 2 and 3 inside an object header;
 * CREATOR, built at class load, rebuilds instances.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableStringPair extends AbstractSafeParcelable {
   public static final Parcelable.Creator<ParcelableStringPair> CREATOR;
   public String key;
   public String value;

   public ParcelableStringPair() {
   }

   public ParcelableStringPair(String key, String value) {
      this.key = key;
      this.value = value;
   }

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      // The header start is kept so finishObjectHeader can close the object after both strings.
      int start = ParcelWriter.beginObjectHeader(parcel, 20293);
      ParcelWriter.writeString(parcel, 2, this.key, false);
      ParcelWriter.writeString(parcel, 3, this.value, false);
      ParcelWriter.finishObjectHeader(parcel, start);
   }

   static {
      CREATOR = new ParcelableStringPairCreator((byte)17);
   }
}
