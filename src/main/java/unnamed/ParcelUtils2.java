package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Reads a parcelable back from the bytes of a marshalled parcel.
 */
public final class ParcelUtils2 {
    private ParcelUtils2() {
    }

    public static <T> T fromBytes(byte[] bytes, Parcelable.Creator<T> creator) {
        Parcel parcel = Parcel.obtain();
        try {
            parcel.unmarshall(bytes, 0, bytes.length);
            parcel.setDataPosition(0);
            return creator.createFromParcel(parcel);
        } finally {
            parcel.recycle();
        }
    }
}
