/*
 * Parcelable result that carries a version, a status code and a Bundle of extras, written as
 * fields 1 to 3 inside one header block. The second constructor fixes version 1 and takes status
 * and extras from an ExtrasProvider's request code and arguments.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public class ParcelableBundleResult extends AbstractSafeParcelable {
    final int version;
    private int status;
    private Bundle extras;
    public static final Parcelable.Creator<ParcelableBundleResult> CREATOR = new TypeSwitchCreator((byte) 28);

    public ParcelableBundleResult(int version, int status, Bundle extras) {
        this.version = version;
        this.status = status;
        this.extras = extras;
    }

    public ParcelableBundleResult(ExtrasProvider argsProvider) {
        this(1, argsProvider.getRequestCode(), argsProvider.getArguments());
    }

    public int getStatus() {
        return this.status;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int start = ParcelWriter.beginHeader(dest, 20293);
        // Each int field is written as a header for its field id with size 4, followed by the
        // value.
        ParcelWriter.writeHeader(dest, 1, 4);
        dest.writeInt(this.version);
        int currentStatus = this.getStatus();
        ParcelWriter.writeHeader(dest, 2, 4);
        dest.writeInt(currentStatus);
        ParcelWriter.writeBundle(dest, 3, this.extras, false);
        // endHeader closes the block opened at the start position that beginHeader returned, so it
        // must follow the last field.
        ParcelWriter.endHeader(dest, start);
    }
}
