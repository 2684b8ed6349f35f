package unnamed;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Reads the safe-parcelable classes that name it, by kind: 7 an ActivityRecord (hash, class
 * name, intent), 29 a SafeParcelableValue (no fields).
 */
public final class IndexedCreator implements Parcelable.Creator {
    public final byte kind;

    public IndexedCreator(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelFieldReader.readHeaderEnd(parcel);
        switch (this.kind) {
            case 7: {
                int activityHash = 0;
                String className = null;
                Intent intent = null;
                while (parcel.dataPosition() < end) {
                    int fieldHeader = parcel.readInt();
                    switch ((char) fieldHeader) {
                        case 1:
                            activityHash = ParcelFieldReader.readInt(parcel, fieldHeader);
                            break;
                        case 2:
                            className = ParcelFieldReader.readString(parcel, fieldHeader);
                            break;
                        case 3:
                            intent = (Intent) ParcelFieldReader.readParcelable(parcel, fieldHeader, Intent.CREATOR);
                            break;
                        default:
                            ParcelFieldReader.skipField(parcel, fieldHeader);
                            break;
                    }
                }
                ParcelFieldReader.checkAtEnd(parcel, end);
                return new ActivityRecord(activityHash, className, intent);
            }
            default:
                while (parcel.dataPosition() < end) {
                    ParcelFieldReader.skipField(parcel, parcel.readInt());
                }
                ParcelFieldReader.checkAtEnd(parcel, end);
                return new SafeParcelableValue();
        }
    }

    @Override
    public final Object[] newArray(int i) {
        switch (this.kind) {
            case 7:
                return new ActivityRecord[i];
            default:
                return new SafeParcelableValue[i];
        }
    }
}
