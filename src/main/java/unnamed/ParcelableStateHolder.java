/*
 * Saved view state that carries a label string and a count through a Parcel, on top of the parent
 * state. The Parcel constructor must read in the same order writeToParcel writes: parent state,
 * then label, then count.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.customview.view.AbsSavedState;

class ParcelableStateHolder extends AbsSavedState {
   public static final Parcelable.Creator<ParcelableStateHolder> CREATOR = new IndexedParcelCreator((byte)4);
   String label;
   int count;

   public ParcelableStateHolder(Parcel parcel) {
      this(parcel, null);
   }

   /**
    * Used when saving state; label stays null and count stays 0 until they are assigned.
    */
   public ParcelableStateHolder(Parcelable superState) {
      super(superState);
   }

   public ParcelableStateHolder(Parcel parcel, ClassLoader loader) {
      super(parcel, loader);
      this.label = parcel.readString();
      this.count = parcel.readInt();
   }

   @Override
   public void writeToParcel(Parcel parcel, int flags) {
      super.writeToParcel(parcel, flags);
      parcel.writeString(this.label);
      parcel.writeInt(this.count);
   }
}
