package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Reads a ParcelableRecord (kind 20): fields 1 to 9 as its writeToParcel writes them.
 */
public final class SharedParcelCreator implements Parcelable.Creator {
    public final byte kind;

    public SharedParcelCreator(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelFieldReader.readHeaderEnd(parcel);
        int major = 0;
        int minor = 0;
        int patch = 0;
        long startTime = 0L;
        long endTime = 0L;
        String title = null;
        String label = null;
        int priority = 0;
        int flags = 0;
        while (parcel.dataPosition() < end) {
            int fieldHeader = parcel.readInt();
            switch ((char) fieldHeader) {
                case 1:
                    major = ParcelFieldReader.readInt(parcel, fieldHeader);
                    break;
                case 2:
                    minor = ParcelFieldReader.readInt(parcel, fieldHeader);
                    break;
                case 3:
                    patch = ParcelFieldReader.readInt(parcel, fieldHeader);
                    break;
                case 4:
                    startTime = ParcelFieldReader.readLong(parcel, fieldHeader);
                    break;
                case 5:
                    endTime = ParcelFieldReader.readLong(parcel, fieldHeader);
                    break;
                case 6:
                    title = ParcelFieldReader.readString(parcel, fieldHeader);
                    break;
                case 7:
                    label = ParcelFieldReader.readString(parcel, fieldHeader);
                    break;
                case 8:
                    priority = ParcelFieldReader.readInt(parcel, fieldHeader);
                    break;
                case '\t':
                    flags = ParcelFieldReader.readInt(parcel, fieldHeader);
                    break;
                default:
                    ParcelFieldReader.skipField(parcel, fieldHeader);
                    break;
            }
        }
        ParcelFieldReader.checkAtEnd(parcel, end);
        return new ParcelableRecord(major, minor, patch, startTime, endTime, title, label, priority, flags);
    }

    @Override
    public final Object[] newArray(int i) {
        return new ParcelableRecord[i];
    }
}
