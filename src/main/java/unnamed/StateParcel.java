/*
 * Holds a fixed int count and an enabled flag. writeToParcel opens a header, writes field 1 as a
 * 4-byte int and field 2 as the flag encoded as the int 1 or 0, then passes the position from
 * beginHeader to finishHeader to close it. Any change to field ids or order must stay in step with
 * what CREATOR reads.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class StateParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator<StateParcel> CREATOR = new BundleParcelableCreator((byte) 0);
    private final int count;
    private final boolean enabled;

    public StateParcel(int count, boolean enabled) {
        this.count = count;
        this.enabled = enabled;
    }

    public final int getCount() {
        return this.count;
    }

    public final boolean isEnabled() {
        return this.enabled;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int header = ParcelWriter.beginHeader(parcel, 20293);
        int valCount = this.count;
        ParcelWriter.writeFieldHeader(parcel, 1, 4);
        parcel.writeInt(valCount);
        boolean valEnabled = this.enabled;
        ParcelWriter.writeFieldHeader(parcel, 2, 4);
        parcel.writeInt(valEnabled ? 1 : 0);
        ParcelWriter.finishHeader(parcel, header);
    }
}
