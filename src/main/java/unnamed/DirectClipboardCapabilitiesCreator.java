/*
 * Parcelable creator that rebuilds DirectClipboardCapabilities from a Parcel and allocates typed
 * arrays, as Android unparcelling requires.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import app.welrizo.v1.shizuku.DirectClipboardCapabilities;

public final class DirectClipboardCapabilitiesCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new DirectClipboardCapabilities(parcel, null);
    }

    @Override
    public final Object[] newArray(int i) {
        // The new array holds only nulls, one slot for each requested element.
        return new DirectClipboardCapabilities[i];
    }
}
