package unnamed;

import static unnamed.CreatorFactory.booleanAt;
import static unnamed.CreatorFactory.intAt;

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

    /** The type of each field id of the kind, from id 1, as CreatorFactory.readFields reads it. */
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
                return "A";
            case 27:
                return "SSSSSSS";
            default:
                throw new IllegalArgumentException("No reader for parcelable kind " + this.kind);
        }
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        Object[] values = CreatorFactory.readFields(parcel, fieldTypes());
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
