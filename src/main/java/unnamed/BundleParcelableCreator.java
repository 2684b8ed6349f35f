package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Reads the safe-parcelable classes that name it, by kind, each from the fields its
 * writeToParcel writes: 0 StateParcel, 7 ConfigParcel, 8 ParcelableBundle, 12 ParcelableStrings,
 * 13 ClientTokenParcel, 18 LocationSettingsStates, 25 FloatArrayParcelable, 27
 * ClipMetadataParcelable. Kind 16 (LocationRequestBundle) is not read here: its location requests
 * are play-services-location classes, which the class path does not hold.
 */
public final class BundleParcelableCreator implements Parcelable.Creator {
    public final byte kind;

    public BundleParcelableCreator(byte kind) {
        this.kind = kind;
    }

    /**
     * The type of each field id of the kind, from id 1: I int, Z boolean, S string, B bundle,
     * F float array, - not written.
     */
    private String fieldTypes() {
        switch (this.kind) {
            case 0:
                return "IZ";
            case 7:
                return "IIIIIIZS";
            case 8:
                return "-B";
            case 12:
                return "SSSSSSSSSSSSSS";
            case 13:
                return "ISSS";
            case 18:
                return "ZZZZZZ";
            case 25:
                return "F";
            case 27:
                return "SSSSSSS";
            default:
                throw new IllegalArgumentException("No reader for parcelable kind " + this.kind);
        }
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        String types = fieldTypes();
        Object[] values = new Object[types.length() + 1];
        int end = ParcelFieldReader.readHeaderEnd(parcel);
        while (parcel.dataPosition() < end) {
            int fieldHeader = parcel.readInt();
            int id = (char) fieldHeader;
            char type = id >= 1 && id <= types.length() ? types.charAt(id - 1) : '-';
            switch (type) {
                case 'I':
                    values[id] = ParcelFieldReader.readInt(parcel, fieldHeader);
                    break;
                case 'Z':
                    values[id] = ParcelFieldReader.readBoolean(parcel, fieldHeader);
                    break;
                case 'S':
                    values[id] = ParcelFieldReader.readString(parcel, fieldHeader);
                    break;
                case 'B':
                    values[id] = ParcelFieldReader.readBundle(parcel, fieldHeader);
                    break;
                case 'F':
                    values[id] = ParcelFieldReader.readFloatArray(parcel, fieldHeader);
                    break;
                default:
                    ParcelFieldReader.skipField(parcel, fieldHeader);
                    break;
            }
        }
        ParcelFieldReader.checkAtEnd(parcel, end);
        switch (this.kind) {
            case 0:
                return new StateParcel(intAt(values, 1), booleanAt(values, 2));
            case 7:
                return new ConfigParcel(intAt(values, 1), intAt(values, 2), intAt(values, 3), intAt(values, 4),
                        intAt(values, 5), intAt(values, 6), booleanAt(values, 7), (String) values[8]);
            case 8:
                return new ParcelableBundle((Bundle) values[2]);
            case 12:
                return new ParcelableStrings((String) values[1], (String) values[2], (String) values[3], (String) values[4],
                        (String) values[5], (String) values[6], (String) values[7], (String) values[8], (String) values[9],
                        (String) values[10], (String) values[11], (String) values[12], (String) values[13], (String) values[14]);
            case 13:
                return new ClientTokenParcel(intAt(values, 1), (String) values[2], (String) values[3], (String) values[4]);
            case 18:
                return new LocationSettingsStates(booleanAt(values, 1), booleanAt(values, 2), booleanAt(values, 3),
                        booleanAt(values, 4), booleanAt(values, 5), booleanAt(values, 6));
            case 25:
                return new FloatArrayParcelable((float[]) values[1]);
            default:
                return new ClipMetadataParcelable((String) values[1], (String) values[2], (String) values[3], (String) values[4],
                        (String) values[5], (String) values[6], (String) values[7]);
        }
    }

    private static int intAt(Object[] values, int id) {
        return values[id] == null ? 0 : (Integer) values[id];
    }

    private static boolean booleanAt(Object[] values, int id) {
        return values[id] != null && (Boolean) values[id];
    }

    @Override
    public final Object[] newArray(int i) {
        switch (this.kind) {
            case 0:
                return new StateParcel[i];
            case 7:
                return new ConfigParcel[i];
            case 8:
                return new ParcelableBundle[i];
            case 12:
                return new ParcelableStrings[i];
            case 13:
                return new ClientTokenParcel[i];
            case 18:
                return new LocationSettingsStates[i];
            case 25:
                return new FloatArrayParcelable[i];
            case 27:
                return new ClipMetadataParcelable[i];
            default:
                throw new IllegalArgumentException("No reader for parcelable kind " + this.kind);
        }
    }
}
