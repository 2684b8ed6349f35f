/*
 * Parcelable pair of a tag string and a list, written in SafeParcel form. A header is opened, the
 * tag goes to field id 1 and the list to id 2, and then endHeader receives the position that
 * beginHeader returned.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public final class TaggedItems extends SafeParcelBase {
   public static final Parcelable.Creator<TaggedItems> CREATOR = new ParcelCreators((byte)5);
   private final String tag;
   private final List items;

   public TaggedItems(String tag, List items) {
      super();
      this.tag = tag;
      this.items = items;
   }

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      String tag = this.tag;
      int header = ParcelWriter.beginHeader(parcel, 20293);
      ParcelWriter.writeString(parcel, 1, tag, false);
      ParcelWriter.writeList(parcel, 2, this.items);
      ParcelWriter.endHeader(parcel, header);
   }
}
