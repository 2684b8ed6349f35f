/*
 * Parcel helpers. readOptionalBundle reads an int presence flag and returns null on 0, otherwise a
 * Bundle read by Bundle.CREATOR, so writers must emit the flag first.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public abstract class ParcelUtils {
    public static final int DEFAULT_FLAGS;

    static {
        DEFAULT_FLAGS = 0;
        ParcelUtils.class.getClassLoader();
    }

    public static Parcelable readOptionalBundle(Parcel parcel) {
        Parcelable.Creator<Bundle> creator = Bundle.CREATOR;
        if (parcel.readInt() == 0) {
            return null;
        }
        return creator.createFromParcel(parcel);
    }
}
