/*
 * Parcelable creator that rebuilds FullCapturedItemDto objects from a parcel and allocates typed
 * arrays of them.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ItemCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // getClass is a null check, so a null parcel throws NullPointerException here.
        parcel.getClass();
        return new FullCapturedItemDto(parcel, null);
    }

    @Override
    public final Object[] newArray(int i) {
        return new FullCapturedItemDto[i];
    }
}
