package unnamed;

import android.os.Parcel;

/**
 * ParcelCreator2's kinds 0 (RemoteConfigEntry), 2 (StringBundleParcel) and 4 (GeoPoint2), which only
 * the CREATOR fields of those classes construct; they and CursorState are kept out of the build
 * (classes of another version that nothing reachable names), moved here line for line. Kept out of
 * the build (listed in build/excluded-sources.txt).
 */
final class ParcelCreator2UncalledKinds {

    Object createFromParcel0(Parcel parcel) {
        int end = ParcelFieldReader.readHeaderEnd(parcel);
        String[] strings = new String[15];
        CursorState primary = null;
        CursorState fallback = null;
        while (parcel.dataPosition() < end) {
            int fieldHeader = parcel.readInt();
            int id = (char) fieldHeader;
            switch (0) {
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
            }
        }
        ParcelFieldReader.checkAtEnd(parcel, end);
        switch (0) {
            case 0:
                return new RemoteConfigEntry(strings[1], strings[2], strings[3], strings[4], strings[5], primary, fallback);
            default:
                return null;
        }
    }

    Object[] newArray0(int i) {
        switch (0) {
            case 0:
                return new RemoteConfigEntry[i];
            default:
                return null;
        }
    }

    Object createFromParcel2(Parcel parcel) {
        int end = ParcelFieldReader.readHeaderEnd(parcel);
        String[] strings = new String[15];
        while (parcel.dataPosition() < end) {
            int fieldHeader = parcel.readInt();
            int id = (char) fieldHeader;
            switch (2) {
                case 2:
                    if (id >= 1 && id <= 14) {
                        strings[id] = ParcelFieldReader.readString(parcel, fieldHeader);
                    } else {
                        ParcelFieldReader.skipField(parcel, fieldHeader);
                    }
                    break;
            }
        }
        ParcelFieldReader.checkAtEnd(parcel, end);
        switch (2) {
            case 2:
                return new StringBundleParcel(strings[1], strings[2], strings[3], strings[4], strings[5], strings[6], strings[7],
                        strings[8], strings[9], strings[10], strings[11], strings[12], strings[13], strings[14]);
            default:
                return null;
        }
    }

    Object[] newArray2(int i) {
        switch (2) {
            case 2:
                return new StringBundleParcel[i];
            default:
                return null;
        }
    }

    Object createFromParcel4(Parcel parcel) {
        int end = ParcelFieldReader.readHeaderEnd(parcel);
        double latitude = 0.0d;
        double longitude = 0.0d;
        while (parcel.dataPosition() < end) {
            int fieldHeader = parcel.readInt();
            int id = (char) fieldHeader;
            switch (4) {
                case 4:
                    if (id == 1) {
                        latitude = ParcelFieldReader.readDouble(parcel, fieldHeader);
                    } else if (id == 2) {
                        longitude = ParcelFieldReader.readDouble(parcel, fieldHeader);
                    } else {
                        ParcelFieldReader.skipField(parcel, fieldHeader);
                    }
                    break;
            }
        }
        ParcelFieldReader.checkAtEnd(parcel, end);
        switch (4) {
            case 4:
                return new GeoPoint2(latitude, longitude);
            default:
                return null;
        }
    }

    Object[] newArray4(int i) {
        switch (4) {
            case 4:
                return new GeoPoint2[i];
            default:
                return null;
        }
    }
}
