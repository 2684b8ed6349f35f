/*
 * Parcelable holding a name and a list of strings. Its CREATOR comes from the shared factory,
 * selected by kind 20.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public final class ParcelableStringList extends AbstractSafeParcelable {
   public static final Parcelable.Creator<ParcelableStringList> CREATOR = new ParcelCreatorFactory((byte)20);
   private final String name;
   private final List items;

   public ParcelableStringList(String name, List items) {
      this.name = name;
      this.items = items;
   }

   public final String getName() {
      return this.name;
   }

   public final List getItems() {
      return this.items;
   }

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      String name = this.name;
      // The header position returned here is passed to finishObjectHeader once both fields are
      // written. Field 1 holds the name and field 2 the string list.
      int header = ParcelWriter.beginObjectHeader(parcel, 20293);
      ParcelWriter.writeString(parcel, 1, name, false);
      ParcelWriter.writeStringList(parcel, 2, this.items);
      ParcelWriter.finishObjectHeader(parcel, header);
   }
}
