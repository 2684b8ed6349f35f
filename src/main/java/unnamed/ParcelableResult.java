/*
 * Parcelable result of an int code, a message and a payload. The two-argument constructor fixes
 * the code at 1.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableResult extends AbstractSafeParcelable {
    final int code;
    final String message;
    final ParcelPayload payload;
    public static final Parcelable.Creator<ParcelableResult> CREATOR = new MultiParcelCreator((byte) 18);

    public ParcelableResult(int code, String message, ParcelPayload payload) {
        this.code = code;
        this.message = message;
        this.payload = payload;
    }

    public ParcelableResult(String message, ParcelPayload payload) {
        this.code = 1;
        this.message = message;
        this.payload = payload;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int i = this.code;
        // The start position returned here must be passed to finishObjectHeader at the end to
        // close the object.
        int start = ParcelWriter.beginObjectHeader(parcel, 20293);
        // Field 1 is declared with a size of 4, matching the int written next; the message is
        // field 2 and the payload field 3.
        ParcelWriter.writeHeader(parcel, 1, 4);
        parcel.writeInt(i);
        ParcelWriter.writeString(parcel, 2, this.message, false);
        ParcelWriter.writeParcelable(parcel, 3, this.payload, flags);
        ParcelWriter.finishObjectHeader(parcel, start);
    }
}
