/*
 * Parcelable creator for ClipboardCapabilityFacts: it rejects a null parcel through getClass,
 * builds each object from the parcel, and allocates typed arrays of the requested size.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelReaderCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        parcel.getClass();
        return new ClipboardCapabilityFacts(parcel, null);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new ClipboardCapabilityFacts[i];
    }
}
