package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

public final class ActivityRecord extends AbstractSafeParcelable {
   public static final Parcelable.Creator<ActivityRecord> CREATOR;
   public final int activityHash;
   public final Intent intent;
   public final String className;

   public ActivityRecord(int activityHash, String className, Intent intent) {
      super();
      this.activityHash = activityHash;
      this.className = className;
      this.intent = intent;
   }

   @Override
   public final boolean equals(Object obj) {
      if(this == obj) {
         return true;
      } else if(!(obj instanceof ActivityRecord)) {
         return false;
      } else {
         ActivityRecord other = (ActivityRecord)obj;
         if(this.activityHash != other.activityHash) {
            return false;
         } else if(!Objects.equals(this.className, other.className)) {
            return false;
         } else {
            return Objects.equals(this.intent, other.intent);
         }
      }
   }

   @Override
   public final int hashCode() {
      return this.activityHash;
   }

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      int header = ParcelWriter.beginObjectHeader(parcel, 20293);
      ParcelWriter.writeHeader(parcel, 1, 4);
      parcel.writeInt(this.activityHash);
      ParcelWriter.writeString(parcel, 2, this.className, false);
      ParcelWriter.writeParcelable(parcel, 3, this.intent, flags);
      ParcelWriter.finishObjectHeader(parcel, header);
   }

   public static ActivityRecord fromActivity(Activity activity) {
      return new ActivityRecord(activity.hashCode(), activity.getClass().getCanonicalName(), activity.getIntent());
   }

   static {
      CREATOR = new IndexedCreator((byte)7);
   }
}
