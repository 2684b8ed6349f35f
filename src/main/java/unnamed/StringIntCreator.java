package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * Reads a StringIntConverter as its writeToParcel writes it: field 1 the version, field 2 the
 * entries (TaggedVersionInfo, a string and its int).
 */
public final class StringIntCreator implements Parcelable.Creator {
    public final byte kind;

    public StringIntCreator(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelFieldReader.readHeaderEnd(parcel);
        int version = 0;
        ArrayList entries = null;
        while (parcel.dataPosition() < end) {
            int fieldHeader = parcel.readInt();
            switch ((char) fieldHeader) {
                case 1:
                    version = ParcelFieldReader.readInt(parcel, fieldHeader);
                    break;
                case 2:
                    entries = ParcelFieldReader.readTypedList(parcel, fieldHeader, TaggedVersionInfo.CREATOR);
                    break;
                default:
                    ParcelFieldReader.skipField(parcel, fieldHeader);
                    break;
            }
        }
        ParcelFieldReader.checkAtEnd(parcel, end);
        return new StringIntConverter(version, entries == null ? new ArrayList() : entries);
    }

    @Override
    public final Object[] newArray(int i) {
        return new StringIntConverter[i];
    }
}
