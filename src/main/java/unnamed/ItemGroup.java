/*
 * Parcelable group of item values with a required flag and two optional tags. fromEntries merges
 * every entry's values into one sorted group, and fromResult does the same for a requirements
 * object's apis with required set. Equality and hashing use all four fields, and writeToParcel
 * writes them as fields 1 to 4.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.TreeSet;

public class ItemGroup extends AbstractSafeParcelable {
   public static final Parcelable.Creator<ItemGroup> CREATOR = new MultiCreator((byte) 8);
   private static final Comparator comparator = EventSortKey.COMPARATOR;
   private final List items;
   private final boolean required;
   private final String primaryTag;
   private final String secondaryTag;

   public ItemGroup(List items, boolean required, String primaryTag, String secondaryTag) {
      ArgumentChecks2.checkNotNull(items);
      this.items = items;
      this.required = required;
      this.primaryTag = primaryTag;
      this.secondaryTag = secondaryTag;
   }

   public static ItemGroup fromResult(ApiRequirements requirements) {
      return fromEntries(requirements.apis, true);
   }

   public static ItemGroup fromEntries(List entries, boolean required) {
      // A TreeSet uses the comparator for both order and duplicates. Of two values that compare as
      // 0, only the first one added is kept.
      TreeSet set = new TreeSet<>(comparator);
      for (ItemEntry entry : (List<ItemEntry>) entries) {
         Collections.addAll(set, entry.values());
      }

      // Merged groups carry no tags.
      return new ItemGroup(new ArrayList<>(set), required, null, null);
   }

   public List<ItemValue> getItems() {
      return this.items;
   }

   @Override
   public final boolean equals(Object other) {
      if (other == null) {
         return false;
      } else if (!(other instanceof ItemGroup)) {
         return false;
      } else {
         ItemGroup group = (ItemGroup) other;
         return this.required == group.required && NullSafeEquals.equalsNullSafe(this.items, group.items)
               && NullSafeEquals.equalsNullSafe(this.primaryTag, group.primaryTag)
               && NullSafeEquals.equalsNullSafe(this.secondaryTag, group.secondaryTag);
      }
   }

   @Override
   public final int hashCode() {
      // Hashes the same four fields that equals compares, so equal groups hash equally.
      return Arrays.hashCode(new Object[]{Boolean.valueOf(this.required), this.items, this.primaryTag, this.secondaryTag});
   }

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      int start = ParcelWriter.beginObject(parcel, 20293);
      ParcelWriter.writeList(parcel, 1, this.getItems());
      // The flag is written under field 2 as an int, 1 for true and 0 for false.
      int requiredValue = this.required ? 1 : 0;
      ParcelWriter.writeHeader(parcel, 2, 4);
      parcel.writeInt(requiredValue);
      ParcelWriter.writeString(parcel, 3, this.primaryTag, false);
      ParcelWriter.writeString(parcel, 4, this.secondaryTag, false);
      ParcelWriter.endObject(parcel, start);
   }
}
