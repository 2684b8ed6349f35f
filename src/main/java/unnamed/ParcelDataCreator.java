package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Reads a ParcelData: it writes no field, so any field found is skipped.
 */
public final class ParcelDataCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelFieldReader.readHeaderEnd(parcel);
        while (parcel.dataPosition() < end) {
            ParcelFieldReader.skipField(parcel, parcel.readInt());
        }
        ParcelFieldReader.checkAtEnd(parcel, end);
        return new ParcelData();
    }

    @Override
    public final Object[] newArray(int i) {
        return new ParcelData[i];
    }
}
