package unnamed;

import android.graphics.Point;
import android.graphics.Rect;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Reads the safe-parcelable classes that name it, by kind, each from the fields its
 * writeToParcel writes: 1 TimeRangeParcel, 6 PluginMetadata, 7 DetectedRegion (its typed list
 * holds points, as the other detected shapes beside it do), 12 GeoPoint, 16 KeyValuePair, 19
 * TimeRange. The other kinds named (2, 4, 22, 27, 28) are not read here yet: their classes don't
 * compile, or their lists' element types are not known.
 */
public final class CreatorFactory implements Parcelable.Creator {
    public final byte kind;

    public CreatorFactory(byte kind) {
        this.kind = kind;
    }

    /** The type of each field id of the kind, from id 1, as readFields reads it. */
    private String fieldTypes() {
        switch (this.kind) {
            case 1:
                return "IIIIL";
            case 6:
                return "SSSZISZ";
            case 7:
                return "SRPFF";
            case 12:
                return "-DD";
            case 16:
                return "-SS";
            case 19:
                return "LIL";
            default:
                throw new IllegalArgumentException("No reader for parcelable kind " + this.kind);
        }
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        Object[] values = readFields(parcel, fieldTypes());
        switch (this.kind) {
            case 1:
                return new TimeRangeParcel(intAt(values, 1), intAt(values, 2), intAt(values, 3), intAt(values, 4),
                        longAt(values, 5));
            case 6:
                return new PluginMetadata((String) values[1], (String) values[2], (String) values[3],
                        booleanAt(values, 4), intAt(values, 5), (String) values[6], booleanAt(values, 7));
            case 7:
                return new DetectedRegion((String) values[1], (Rect) values[2], (List) values[3], floatAt(values, 4),
                        floatAt(values, 5));
            case 12:
                return new GeoPoint(doubleAt(values, 2), doubleAt(values, 3));
            case 16:
                return new KeyValuePair((String) values[2], (String) values[3]);
            default:
                return new TimeRange(longAt(values, 1), intAt(values, 2), longAt(values, 3));
        }
    }

    /**
     * Reads a safe-parcelable's fields into an array by field id, each as its type in types
     * (from id 1) says: I int, Z boolean, L long, F float, D double, S string, R rect, P point
     * list, Y byte array, B bundle, K binder, T string list, A float array, - not written.
     */
    static Object[] readFields(Parcel parcel, String types) {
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
                case 'L':
                    values[id] = ParcelFieldReader.readLong(parcel, fieldHeader);
                    break;
                case 'F':
                    values[id] = ParcelFieldReader.readFloat(parcel, fieldHeader);
                    break;
                case 'D':
                    values[id] = ParcelFieldReader.readDouble(parcel, fieldHeader);
                    break;
                case 'S':
                    values[id] = ParcelFieldReader.readString(parcel, fieldHeader);
                    break;
                case 'R':
                    values[id] = ParcelFieldReader.readParcelable(parcel, fieldHeader, Rect.CREATOR);
                    break;
                case 'P':
                    values[id] = ParcelFieldReader.readTypedList(parcel, fieldHeader, Point.CREATOR);
                    break;
                case 'Y':
                    values[id] = ParcelFieldReader.readByteArray(parcel, fieldHeader);
                    break;
                case 'B':
                    values[id] = ParcelFieldReader.readBundle(parcel, fieldHeader);
                    break;
                case 'K':
                    values[id] = ParcelFieldReader.readBinder(parcel, fieldHeader);
                    break;
                case 'T':
                    values[id] = ParcelFieldReader.readStringList(parcel, fieldHeader);
                    break;
                case 'A':
                    values[id] = ParcelFieldReader.readFloatArray(parcel, fieldHeader);
                    break;
                default:
                    ParcelFieldReader.skipField(parcel, fieldHeader);
                    break;
            }
        }
        ParcelFieldReader.checkAtEnd(parcel, end);
        return values;
    }

    static int intAt(Object[] values, int id) {
        return values[id] == null ? 0 : (Integer) values[id];
    }

    static long longAt(Object[] values, int id) {
        return values[id] == null ? 0L : (Long) values[id];
    }

    static float floatAt(Object[] values, int id) {
        return values[id] == null ? 0f : (Float) values[id];
    }

    static double doubleAt(Object[] values, int id) {
        return values[id] == null ? 0d : (Double) values[id];
    }

    static boolean booleanAt(Object[] values, int id) {
        return values[id] != null && (Boolean) values[id];
    }

    @Override
    public final Object[] newArray(int i) {
        switch (this.kind) {
            case 1:
                return new TimeRangeParcel[i];
            case 6:
                return new PluginMetadata[i];
            case 7:
                return new DetectedRegion[i];
            case 12:
                return new GeoPoint[i];
            case 16:
                return new KeyValuePair[i];
            case 19:
                return new TimeRange[i];
            default:
                throw new IllegalArgumentException("No reader for parcelable kind " + this.kind);
        }
    }
}
