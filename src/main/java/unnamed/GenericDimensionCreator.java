package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Reads the safe-parcelable classes that name it, by kind: 21 a GenericDimension (first,
 * second).
 */
public final class GenericDimensionCreator implements Parcelable.Creator {
    public final byte kind;

    public GenericDimensionCreator(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelFieldReader.readHeaderEnd(parcel);
        int first = 0;
        int second = 0;
        while (parcel.dataPosition() < end) {
            int fieldHeader = parcel.readInt();
            switch ((char) fieldHeader) {
                case 1:
                    first = ParcelFieldReader.readInt(parcel, fieldHeader);
                    break;
                case 2:
                    second = ParcelFieldReader.readInt(parcel, fieldHeader);
                    break;
                default:
                    ParcelFieldReader.skipField(parcel, fieldHeader);
                    break;
            }
        }
        ParcelFieldReader.checkAtEnd(parcel, end);
        return new GenericDimension(first, second);
    }

    @Override
    public final Object[] newArray(int i) {
        return new GenericDimension[i];
    }
}
