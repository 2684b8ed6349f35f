/*
 * Parcelable creator for SessionParcel: both createFromParcel forms build one from the parcel,
 * passing the class loader when one is given and null otherwise. newArray makes a typed array of
 * the requested size.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class SessionParcelCreator implements Parcelable.ClassLoaderCreator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new SessionParcel(parcel, null, null);
    }

    @Override
    public final Object[] newArray(int size) {
        return new SessionParcel[size];
    }

    @Override
    public final Object createFromParcel(Parcel parcel, ClassLoader classLoader) {
        return new SessionParcel(parcel, classLoader, null);
    }
}
