package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Reads a SessionRecord (kind 8): fields 2 to 6 as its writeToParcel writes them.
 */
public final class RecordCreator implements Parcelable.Creator {
    public final byte kind;

    public RecordCreator(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelFieldReader.readHeaderEnd(parcel);
        int first = 0;
        int second = 0;
        int third = 0;
        long fourth = 0L;
        int fifth = 0;
        while (parcel.dataPosition() < end) {
            int fieldHeader = parcel.readInt();
            switch ((char) fieldHeader) {
                case 2:
                    first = ParcelFieldReader.readInt(parcel, fieldHeader);
                    break;
                case 3:
                    second = ParcelFieldReader.readInt(parcel, fieldHeader);
                    break;
                case 4:
                    third = ParcelFieldReader.readInt(parcel, fieldHeader);
                    break;
                case 5:
                    fourth = ParcelFieldReader.readLong(parcel, fieldHeader);
                    break;
                case 6:
                    fifth = ParcelFieldReader.readInt(parcel, fieldHeader);
                    break;
                default:
                    ParcelFieldReader.skipField(parcel, fieldHeader);
                    break;
            }
        }
        ParcelFieldReader.checkAtEnd(parcel, end);
        return new SessionRecord(first, second, third, fourth, fifth);
    }

    @Override
    public final Object[] newArray(int i) {
        return new SessionRecord[i];
    }
}
