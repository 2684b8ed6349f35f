/*
 * A status code with an enabled flag, written to a parcel as two int fields framed by a header;
 * code 0 means success. The one-argument constructor sets enabled to false.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public class StatusParcelable extends AbstractSafeParcelable {
    public static final Parcelable.Creator<StatusParcelable> CREATOR = new ParcelCreatorFactory((byte) 9);
    private final boolean enabled;
    private final int code;

    public StatusParcelable(int i) {
        this(i, false);
    }

    public StatusParcelable(int i, boolean z) {
        this.code = i;
        this.enabled = z;
    }

    public boolean isSuccess() {
        return this.code == 0;
    }

    public int getCode() {
        return this.code;
    }

    public final boolean isEnabled() {
        return this.enabled;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Field 1 holds the code and field 2 holds the flag as 1 or 0. Each field is written with
        // a header giving its number and a size of 4, and endHeader closes the frame opened here.
        int iBeginHeader = ParcelWriter.beginHeader(parcel, 20293);
        // getCode is called instead of reading the field directly, so a subclass that overrides it
        // changes the value that is written.
        int code = getCode();
        ParcelWriter.writeHeader(parcel, 1, 4);
        parcel.writeInt(code);
        int i2 = this.enabled ? 1 : 0;
        ParcelWriter.writeHeader(parcel, 2, 4);
        parcel.writeInt(i2);
        ParcelWriter.endHeader(parcel, iBeginHeader);
    }
}
