/*
 * Immutable parcelable request. writeToParcel writes every field under its own field number, 2
 * through 12, between a begin-header and a finish-header call. CREATOR comes from ParcelCreator
 * with selector 28.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class RequestParams extends AbstractSafeParcelable {
    public static final Parcelable.Creator<RequestParams> CREATOR = new ParcelCreator((byte) 28);
    public final ParcelEntry[] items;
    public final boolean enabled;
    public final ParcelAnchor end;
    public final String title;
    public final String subtitle;
    public final int count;
    public final float scale;
    public final ParcelAnchor middle;
    public final ParcelAnchor start;
    public final int priority;
    public final int retryCount;

    /**
     * Argument order differs from field declaration order: start, end and middle follow items, and
     * scale comes before subtitle.
     */
    public RequestParams(ParcelEntry[] items, ParcelAnchor start, ParcelAnchor end, ParcelAnchor middle, String title, float scale, String subtitle, int count, boolean enabled, int priority, int retryCount) {
        this.items = items;
        this.start = start;
        this.end = end;
        this.middle = middle;
        this.title = title;
        this.scale = scale;
        this.subtitle = subtitle;
        this.count = count;
        this.enabled = enabled;
        this.priority = priority;
        this.retryCount = retryCount;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        ParcelEntry[] items = this.items;
        // The value returned here must reach finishObjectHeader, so every field write has to stay
        // between the two calls.
        int header = ParcelWriter.beginObjectHeader(parcel, 20293);
        // Changing a field number or the write order changes the parcel layout seen by whatever
        // reads it.
        ParcelWriter.writeTypedArray(parcel, 2, items, flags);
        ParcelWriter.writeParcelable(parcel, 3, this.start, flags);
        ParcelWriter.writeParcelable(parcel, 4, this.end, flags);
        ParcelWriter.writeParcelable(parcel, 5, this.middle, flags);
        ParcelWriter.writeString(parcel, 6, this.title, false);
        float scale = this.scale;
        // Each primitive field writes a header with its field number and size 4, then the raw
        // 4-byte value.
        ParcelWriter.writeHeader(parcel, 7, 4);
        parcel.writeFloat(scale);
        ParcelWriter.writeString(parcel, 8, this.subtitle, false);
        int value = this.count;
        ParcelWriter.writeHeader(parcel, 9, 4);
        parcel.writeInt(value);
        boolean enabled = this.enabled;
        ParcelWriter.writeHeader(parcel, 10, 4);
        // The boolean is stored as the int 1 or 0.
        parcel.writeInt(enabled ? 1 : 0);
        value = this.priority;
        ParcelWriter.writeHeader(parcel, 11, 4);
        parcel.writeInt(value);
        value = this.retryCount;
        ParcelWriter.writeHeader(parcel, 12, 4);
        parcel.writeInt(value);
        ParcelWriter.finishObjectHeader(parcel, header);
    }
}
