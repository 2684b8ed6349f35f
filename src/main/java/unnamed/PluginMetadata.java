/*
 * Holds a plugin's descriptive fields and writes them to a Parcel as seven numbered fields inside
 * one object header, with CREATOR supplied by CreatorFactory kind 6.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class PluginMetadata extends AbstractSafeParcelable {
   public static final Parcelable.Creator<PluginMetadata> CREATOR = new CreatorFactory((byte)6);
   private final String description;
   private final String id;
   private final String title;
   private final String author;
   private final int priority;
   private final boolean enabled;
   private final boolean premium;

   /**
    * Arguments arrive in the order id, title, description, enabled, priority, author, premium,
    * which matches parcel field numbers 1 to 7 rather than the field declarations.
    */
   public PluginMetadata(String paramString1, String paramString2, String paramString3, boolean paramBoolean, int paramInt, String paramString4, boolean paramBoolean2) {
      this.id = paramString1;
      this.title = paramString2;
      this.description = paramString3;
      this.author = paramString4;
      this.priority = paramInt;
      this.enabled = paramBoolean;
      this.premium = paramBoolean2;
   }

   public final String getId() {
      return this.id;
   }

   public final String getAuthor() {
      return this.author;
   }

   public final String getDescription() {
      return this.description;
   }

   public final boolean isPremium() {
      return this.premium;
   }

   @Override
   public final void writeToParcel(Parcel paramParcel, int paramInt) {
      // The returned header position is handed to finishObjectHeader at the end, and every field
      // is written between these two calls.
      int header = ParcelWriter.beginObjectHeader(paramParcel, 20293);
      ParcelWriter.writeString(paramParcel, 1, this.id, false);
      ParcelWriter.writeString(paramParcel, 2, this.title, false);
      ParcelWriter.writeString(paramParcel, 3, this.description, false);
      // Each boolean or int is written as a header with its field number and size 4, then the
      // 4-byte value, with true as 1 and false as 0.
      paramInt = this.enabled ? 1 : 0;
      ParcelWriter.writeHeader(paramParcel, 4, 4);
      paramParcel.writeInt(paramInt);
      paramInt = this.priority;
      ParcelWriter.writeHeader(paramParcel, 5, 4);
      paramParcel.writeInt(paramInt);
      ParcelWriter.writeString(paramParcel, 6, this.author, false);
      paramInt = this.premium ? 1 : 0;
      ParcelWriter.writeHeader(paramParcel, 7, 4);
      paramParcel.writeInt(paramInt);
      ParcelWriter.finishObjectHeader(paramParcel, header);
   }
}
