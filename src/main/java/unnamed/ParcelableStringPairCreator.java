package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Reads a ParcelableStringPair (kind 17): key in field 2, value in field 3.
 */
public final class ParcelableStringPairCreator implements Parcelable.Creator {
    public final byte kind;

    public ParcelableStringPairCreator(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelFieldReader.readHeaderEnd(parcel);
        String key = null;
        String value = null;
        while (parcel.dataPosition() < end) {
            int fieldHeader = parcel.readInt();
            switch ((char) fieldHeader) {
                case 2:
                    key = ParcelFieldReader.readString(parcel, fieldHeader);
                    break;
                case 3:
                    value = ParcelFieldReader.readString(parcel, fieldHeader);
                    break;
                default:
                    ParcelFieldReader.skipField(parcel, fieldHeader);
                    break;
            }
        }
        ParcelFieldReader.checkAtEnd(parcel, end);
        return new ParcelableStringPair(key, value);
    }

    @Override
    public final Object[] newArray(int i) {
        return new ParcelableStringPair[i];
    }
}
