/*
 * Parcelable creator for FullCaptureOptions: it builds one from a parcel and allocates typed
 * arrays of the requested length.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(final Parcel parcel) {
        parcel.getClass();
        return new FullCaptureOptions(parcel, null);
    }

    @Override
    public final Object[] newArray(final int n) {
        return new FullCaptureOptions[n];
    }
}
