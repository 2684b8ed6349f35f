package unnamed;

import static unnamed.CreatorFactory.booleanAt;
import static unnamed.CreatorFactory.intAt;
import static unnamed.CreatorFactory.longAt;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Reads the safe-parcelable classes that name it, by kind, each from the fields its
 * writeToParcel writes: 1 TimedLabel2, 2 TokenParcel, 8 ContextParcelable, 20
 * ParcelableStringList, 28 CodeEnabledParcelable, 9 StatusParcelable, 12 TaggedVersionInfo. The other kinds named (10, 11,
 * 19, 24, 27, 29) are not read here yet: their classes don't compile or stay out of the build
 * (29 CursorState), or their lists' element types are not known.
 */
public final class ParcelCreatorFactory implements Parcelable.Creator {
    public final byte kind;

    public ParcelCreatorFactory(byte kind) {
        this.kind = kind;
    }

    /** The type of each field id of the kind, from id 1, as CreatorFactory.readFields reads it. */
    private String fieldTypes() {
        switch (this.kind) {
            case 1:
                return "SLI";
            case 2:
                return "LYSBILS";
            case 8:
                return "SZZKZZ-Z";
            case 9:
                return "IZ";
            case 12:
                return "ISI";
            case 20:
                return "ST";
            case 28:
                return "IZ";
            default:
                throw new IllegalArgumentException("No reader for parcelable kind " + this.kind);
        }
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        Object[] values = CreatorFactory.readFields(parcel, fieldTypes());
        switch (this.kind) {
            case 1:
                return new TimedLabel2((String) values[1], longAt(values, 2), intAt(values, 3));
            case 2:
                return new TokenParcel(longAt(values, 1), (byte[]) values[2], (String) values[3], (Bundle) values[4],
                        intAt(values, 5), longAt(values, 6), (String) values[7]);
            case 8:
                return new ContextParcelable((String) values[1], booleanAt(values, 2), booleanAt(values, 3),
                        (IBinder) values[4], booleanAt(values, 5), booleanAt(values, 6), booleanAt(values, 8));
            case 9:
                return new StatusParcelable(intAt(values, 1), booleanAt(values, 2));
            case 12:
                return new TaggedVersionInfo(intAt(values, 1), (String) values[2], intAt(values, 3));
            case 20:
                return new ParcelableStringList((String) values[1], (List) values[2]);
            default:
                return new CodeEnabledParcelable(intAt(values, 1), booleanAt(values, 2));
        }
    }

    @Override
    public final Object[] newArray(int i) {
        switch (this.kind) {
            case 1:
                return new TimedLabel2[i];
            case 2:
                return new TokenParcel[i];
            case 8:
                return new ContextParcelable[i];
            case 9:
                return new StatusParcelable[i];
            case 12:
                return new TaggedVersionInfo[i];
            case 20:
                return new ParcelableStringList[i];
            case 28:
                return new CodeEnabledParcelable[i];
            default:
                throw new IllegalArgumentException("No reader for parcelable kind " + this.kind);
        }
    }
}
