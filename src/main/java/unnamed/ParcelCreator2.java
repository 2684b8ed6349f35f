package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Reads the parcelables that name it, by kind: 0 a RemoteConfigEntry (strings 1 to 5, cursor
 * states 6 and 7), 2 a StringBundleParcel (strings 1 to 14), 4 a GeoPoint2 (latitude 1,
 * longitude 2), 5 a StringBundle (strings 1 to 7).
 */
public final class ParcelCreator2 implements Parcelable.Creator {
    public final byte kind;

    public ParcelCreator2(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelFieldReader.readHeaderEnd(parcel);
        // Strings by field id; the kinds here keep their strings in fields 1 upward.
        String[] strings = new String[15];
        CursorState primary = null;
        CursorState fallback = null;
        double latitude = 0.0d;
        double longitude = 0.0d;
        while (parcel.dataPosition() < end) {
            int fieldHeader = parcel.readInt();
            int id = (char) fieldHeader;
            switch (this.kind) {
                case 0:
                    if (id >= 1 && id <= 5) {
                        strings[id] = ParcelFieldReader.readString(parcel, fieldHeader);
                    } else if (id == 6) {
                        primary = (CursorState) ParcelFieldReader.readParcelable(parcel, fieldHeader, CursorState.CREATOR);
                    } else if (id == 7) {
                        fallback = (CursorState) ParcelFieldReader.readParcelable(parcel, fieldHeader, CursorState.CREATOR);
                    } else {
                        ParcelFieldReader.skipField(parcel, fieldHeader);
                    }
                    break;
                case 2:
                    if (id >= 1 && id <= 14) {
                        strings[id] = ParcelFieldReader.readString(parcel, fieldHeader);
                    } else {
                        ParcelFieldReader.skipField(parcel, fieldHeader);
                    }
                    break;
                case 4:
                    if (id == 1) {
                        latitude = ParcelFieldReader.readDouble(parcel, fieldHeader);
                    } else if (id == 2) {
                        longitude = ParcelFieldReader.readDouble(parcel, fieldHeader);
                    } else {
                        ParcelFieldReader.skipField(parcel, fieldHeader);
                    }
                    break;
                default:
                    if (id >= 1 && id <= 7) {
                        strings[id] = ParcelFieldReader.readString(parcel, fieldHeader);
                    } else {
                        ParcelFieldReader.skipField(parcel, fieldHeader);
                    }
                    break;
            }
        }
        ParcelFieldReader.checkAtEnd(parcel, end);
        switch (this.kind) {
            case 0:
                return new RemoteConfigEntry(strings[1], strings[2], strings[3], strings[4], strings[5], primary, fallback);
            case 2:
                return new StringBundleParcel(strings[1], strings[2], strings[3], strings[4], strings[5], strings[6], strings[7],
                        strings[8], strings[9], strings[10], strings[11], strings[12], strings[13], strings[14]);
            case 4:
                return new GeoPoint2(latitude, longitude);
            default:
                return new StringBundle(strings[1], strings[2], strings[3], strings[4], strings[5], strings[6], strings[7]);
        }
    }

    @Override
    public final Object[] newArray(int i) {
        switch (this.kind) {
            case 0:
                return new RemoteConfigEntry[i];
            case 2:
                return new StringBundleParcel[i];
            case 4:
                return new GeoPoint2[i];
            default:
                return new StringBundle[i];
        }
    }
}
