package unnamed;

import android.os.Parcel;

/**
 * SafeParcelCreator's kind 11 (TimeRange2), which only TimeRange2's own CREATOR constructs; nothing
 * else names TimeRange2, and its TimeoutTracker exists nowhere. Moved here line for line; kept out of
 * the build (listed in build/excluded-sources.txt).
 */
final class SafeParcelCreatorUncalledKinds {

    Object createFromParcel11(Parcel parcel) {
        int end = ParcelFieldReader.readHeaderEnd(parcel);
        switch (11) {
            case 11: {
                int major = 0;
                int minor = 0;
                Long startTime = null;
                Long endTime = null;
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
                            startTime = ParcelFieldReader.readLong(parcel, fieldHeader);
                            break;
                        case 4:
                            endTime = ParcelFieldReader.readLong(parcel, fieldHeader);
                            break;
                        case 5:
                            flags = ParcelFieldReader.readInt(parcel, fieldHeader);
                            break;
                        default:
                            ParcelFieldReader.skipField(parcel, fieldHeader);
                            break;
                    }
                }
                ParcelFieldReader.checkAtEnd(parcel, end);
                return new TimeRange2(major, minor, startTime, endTime, flags);
            }
            default:
                return null;
        }
    }

    Object[] newArray11(int i) {
        switch (11) {
            case 11:
                return new TimeRange2[i];
            default:
                return null;
        }
    }
}
