/*
 * Parcelable record of an id, payload bytes, tag, extras bundle, code, timestamp and source,
 * written field by field under numbered ids inside one header block.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class TokenParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator<TokenParcel> CREATOR = new ParcelCreatorFactory((byte) 2);

    public final long id;

    public byte[] payload;

    public final String tag;

    public final Bundle extras;

    public final int code;

    public final long timestamp;

    public String source;

    public TokenParcel(long id, byte[] payload, String tag, Bundle extras, int code, long timestamp, String source) {
        this.id = id;
        this.payload = payload;
        this.tag = tag;
        this.extras = extras;
        this.code = code;
        this.timestamp = timestamp;
        this.source = source;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        long id = this.id;
        // The value returned here is passed to endHeader at the end, and the creator must read ids
        // 1 to 7 with the same types.
        int beginHeader = ParcelWriter.beginHeader(parcel, 20293);
        // Primitive fields get an explicit header giving the id and the byte size, 8 for a long
        // and 4 for an int, before the raw value.
        ParcelWriter.writeHeader(parcel, 1, 8);
        parcel.writeLong(id);
        ParcelWriter.writeByteArray(parcel, 2, this.payload, false);
        ParcelWriter.writeString(parcel, 3, this.tag, false);
        ParcelWriter.writeBundle(parcel, 4, this.extras, false);
        int code = this.code;
        ParcelWriter.writeHeader(parcel, 5, 4);
        parcel.writeInt(code);
        long timestamp = this.timestamp;
        ParcelWriter.writeHeader(parcel, 6, 8);
        parcel.writeLong(timestamp);
        ParcelWriter.writeString(parcel, 7, this.source, false);
        ParcelWriter.endHeader(parcel, beginHeader);
    }
}
