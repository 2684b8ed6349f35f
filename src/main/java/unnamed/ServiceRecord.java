/*
 * Parcelable record describing a service: a name, a title, a status, timestamps, an enabled flag,
 * a tag and three RequestParams. writeToParcel writes an object header, then each field tagged
 * with its own id from 2 to 12, then finishes the header. The copy constructor copies field by
 * field, so both records share the same status and RequestParams objects.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ServiceRecord extends AbstractSafeParcelable {
   public static final Parcelable.Creator<ServiceRecord> CREATOR = new CreatorFactory((byte)22);
   public String name;
   public String title;
   public ServiceStatus status;
   public long startTime;
   public boolean enabled;
   public String tag;
   public final RequestParams primary;
   public long updateTime;
   public RequestParams secondary;
   public final long expiryTime;
   public final RequestParams fallback;

   public ServiceRecord(String name, String title, ServiceStatus status, long startTime, boolean enabled, String tag, RequestParams primary, long updateTime, RequestParams secondary, long expiryTime, RequestParams fallback) {
      this.name = name;
      this.title = title;
      this.status = status;
      this.startTime = startTime;
      this.enabled = enabled;
      this.tag = tag;
      this.primary = primary;
      this.updateTime = updateTime;
      this.secondary = secondary;
      this.expiryTime = expiryTime;
      this.fallback = fallback;
   }

   public ServiceRecord(ServiceRecord that) {
      // Rejects a null source before any field is read.
      ArgumentChecks2.checkNotNull(that);
      this.name = that.name;
      this.title = that.title;
      this.status = that.status;
      this.startTime = that.startTime;
      this.enabled = that.enabled;
      this.tag = that.tag;
      this.primary = that.primary;
      this.updateTime = that.updateTime;
      this.secondary = that.secondary;
      this.expiryTime = that.expiryTime;
      this.fallback = that.fallback;
   }

   public final void writeToParcel(Parcel dest, int flags) {
      // The position returned here must be passed to finishObjectHeader after the last field, so
      // that the header can be completed.
      int header = ParcelWriter.beginObjectHeader(dest, 20293);
      ParcelWriter.writeString(dest, 2, this.name, false);
      ParcelWriter.writeString(dest, 3, this.title, false);
      ParcelWriter.writeParcelable(dest, 4, this.status, flags);
      long time = this.startTime;
      // Primitive fields get a size header written by hand: 8 for each long, and 4 for the
      // boolean, which is written as the int 1 or 0.
      ParcelWriter.writeSizeHeader(dest, 5, 8);
      dest.writeLong(time);
      int enabled = this.enabled ? 1 : 0;
      ParcelWriter.writeSizeHeader(dest, 6, 4);
      dest.writeInt(enabled);
      ParcelWriter.writeString(dest, 7, this.tag, false);
      ParcelWriter.writeParcelable(dest, 8, this.primary, flags);
      time = this.updateTime;
      ParcelWriter.writeSizeHeader(dest, 9, 8);
      dest.writeLong(time);
      ParcelWriter.writeParcelable(dest, 10, this.secondary, flags);
      time = this.expiryTime;
      ParcelWriter.writeSizeHeader(dest, 11, 8);
      dest.writeLong(time);
      ParcelWriter.writeParcelable(dest, 12, this.fallback, flags);
      ParcelWriter.finishObjectHeader(dest, header);
   }
}
