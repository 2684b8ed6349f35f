/*
 * Parcelable value holding an IntentSender, an Intent, a request code and flags. writeToParcel
 * writes them in that order and the Parcel constructor reads them back in the same order, so the
 * two must always change together. The holder has no setters, so its fields stay as constructed.
 */
package unnamed;

import android.content.Intent;
import android.content.IntentSender;
import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class IntentSenderHolder implements Parcelable {
   public static final IntentSenderHolderCompanion EMPTY = new IntentSenderHolderCompanion();
   public static final Parcelable.Creator<IntentSenderHolder> CREATOR = new TypeSwitchCreator((byte) 19);
   private final int flags;
   private final Intent intent;
   private final IntentSender sender;
   private final int requestCode;

   public IntentSenderHolder(IntentSender sender, Intent intent, int requestCode, int flags) {
      // Calling getClass() throws NullPointerException for a null sender, so every holder has a
      // sender.
      sender.getClass();
      this.sender = sender;
      this.intent = intent;
      this.requestCode = requestCode;
      this.flags = flags;
   }

   public IntentSenderHolder(Parcel parcel) {
      this((IntentSender) parcel.readParcelable(IntentSender.class.getClassLoader()), (Intent) parcel.readParcelable(Intent.class.getClassLoader()), parcel.readInt(), parcel.readInt());
   }

   /**
    * Default-argument constructor. Mask bit 2 replaces intent with null, and bits 4 and 8 zero the
    * request code and flags; mask 12, for example, keeps the intent but zeroes both ints.
    */
   public IntentSenderHolder(IntentSender sender, Intent intent, int requestCode, int flags, int mask, DefaultConstructorMarker marker) {
      this(sender, (mask & 2) != 0 ? null : intent, (mask & 4) != 0 ? 0 : requestCode, (mask & 8) != 0 ? 0 : flags);
   }

   public final Intent getIntent() {
      return this.intent;
   }

   public final int getRequestCode() {
      return this.requestCode;
   }

   @Override
   public int describeContents() {
      return 0;
   }

   public final int getFlags() {
      return this.flags;
   }

   public final IntentSender getSender() {
      return this.sender;
   }

   @Override
   public void writeToParcel(Parcel parcel, int parcelFlags) {
      parcel.writeParcelable(this.sender, parcelFlags);
      parcel.writeParcelable(this.intent, parcelFlags);
      parcel.writeInt(this.requestCode);
      parcel.writeInt(this.flags);
   }
}
