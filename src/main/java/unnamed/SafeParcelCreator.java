package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Reads the safe-parcelable classes that name it, by kind: 1 a PriorityFlag (enabled, priority).
 * Kind 11 (TimeRange2, built only by its own CREATOR) is in SafeParcelCreatorUncalledKinds.
 */
public final class SafeParcelCreator implements Parcelable.Creator {
    public final byte kind;

    public SafeParcelCreator(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelFieldReader.readHeaderEnd(parcel);
        switch (this.kind) {
            default: {
                boolean enabled = false;
                int priority = 0;
                while (parcel.dataPosition() < end) {
                    int fieldHeader = parcel.readInt();
                    switch ((char) fieldHeader) {
                        case 1:
                            enabled = ParcelFieldReader.readBoolean(parcel, fieldHeader);
                            break;
                        case 2:
                            priority = ParcelFieldReader.readInt(parcel, fieldHeader);
                            break;
                        default:
                            ParcelFieldReader.skipField(parcel, fieldHeader);
                            break;
                    }
                }
                ParcelFieldReader.checkAtEnd(parcel, end);
                return new PriorityFlag(enabled, priority);
            }
        }
    }

    @Override
    public final Object[] newArray(int i) {
        switch (this.kind) {
            default:
                return new PriorityFlag[i];
        }
    }
}
