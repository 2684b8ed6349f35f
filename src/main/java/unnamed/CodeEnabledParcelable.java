/*
 * Parcelable holding an int code and an enabled flag. writeToParcel wraps both in an object header
 * as fields 1 and 2, and CREATOR comes from ParcelCreatorFactory.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class CodeEnabledParcelable extends AbstractSafeParcelable {
    public static final Parcelable.Creator<CodeEnabledParcelable> CREATOR = new ParcelCreatorFactory((byte) 28);
    private final int code;
    private final boolean enabled;

    public CodeEnabledParcelable(int i, boolean z) {
        this.code = i;
        this.enabled = z;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int i2 = this.code;
        // The returned position lets finishObjectHeader close the object after both fields are
        // written.
        int o = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeHeader(parcel, 1, 4);
        parcel.writeInt(i2);
        boolean z = this.enabled;
        ParcelWriter.writeHeader(parcel, 2, 4);
        // The flag is written as an int, 1 for true and 0 for false.
        parcel.writeInt(z ? 1 : 0);
        ParcelWriter.finishObjectHeader(parcel, o);
    }
}
