package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class DateValidatorPointCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int i) {
        // The array element type must match what createFromParcel builds.
        return new com.google.android.material.datepicker.k[i];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Only one long is read from the parcel, and the second constructor argument is always
        // null.
        return new com.google.android.material.datepicker.k(parcel.readLong(), null);
    }
}
