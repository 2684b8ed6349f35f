package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Reads a TransformParcel as its writeToParcel writes it: fields 1-3 and 5 ints (pivot x, pivot y,
 * scale, rotation), field 4 the timestamp.
 */
public final class TransformParcelCreator implements Parcelable.Creator {
    public final byte kind;

    public TransformParcelCreator(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelFieldReader.readHeaderEnd(parcel);
        int pivotX = 0;
        int pivotY = 0;
        int scale = 0;
        long timestamp = 0L;
        int rotation = 0;
        while (parcel.dataPosition() < end) {
            int fieldHeader = parcel.readInt();
            switch ((char) fieldHeader) {
                case 1:
                    pivotX = ParcelFieldReader.readInt(parcel, fieldHeader);
                    break;
                case 2:
                    pivotY = ParcelFieldReader.readInt(parcel, fieldHeader);
                    break;
                case 3:
                    scale = ParcelFieldReader.readInt(parcel, fieldHeader);
                    break;
                case 4:
                    timestamp = ParcelFieldReader.readLong(parcel, fieldHeader);
                    break;
                case 5:
                    rotation = ParcelFieldReader.readInt(parcel, fieldHeader);
                    break;
                default:
                    ParcelFieldReader.skipField(parcel, fieldHeader);
                    break;
            }
        }
        ParcelFieldReader.checkAtEnd(parcel, end);
        return new TransformParcel(pivotX, pivotY, scale, timestamp, rotation);
    }

    @Override
    public final Object[] newArray(int i) {
        return new TransformParcel[i];
    }
}
