package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Reads the parcelables that name it, by kind: 3 an IdentifierParcelable (identifier, label,
 * version), 4 a ParcelableStateHolder (a saved state with no class loader), 12 a
 * StringListParcel (version, names).
 */
public final class IndexedParcelCreator implements Parcelable.Creator {
    public final byte kind;

    public IndexedParcelCreator(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (this.kind) {
            case 3: {
                int end = ParcelFieldReader.readHeaderEnd(parcel);
                String identifier = null;
                String label = null;
                int version = 0;
                while (parcel.dataPosition() < end) {
                    int fieldHeader = parcel.readInt();
                    switch ((char) fieldHeader) {
                        case 1:
                            identifier = ParcelFieldReader.readString(parcel, fieldHeader);
                            break;
                        case 2:
                            label = ParcelFieldReader.readString(parcel, fieldHeader);
                            break;
                        case 3:
                            version = ParcelFieldReader.readInt(parcel, fieldHeader);
                            break;
                        default:
                            ParcelFieldReader.skipField(parcel, fieldHeader);
                            break;
                    }
                }
                ParcelFieldReader.checkAtEnd(parcel, end);
                return new IdentifierParcelable(identifier, label, version);
            }
            case 4:
                return new ParcelableStateHolder(parcel, null);
            default: {
                int end = ParcelFieldReader.readHeaderEnd(parcel);
                int version = 0;
                String[] names = null;
                while (parcel.dataPosition() < end) {
                    int fieldHeader = parcel.readInt();
                    switch ((char) fieldHeader) {
                        case 2:
                            version = ParcelFieldReader.readInt(parcel, fieldHeader);
                            break;
                        case 3:
                            names = ParcelFieldReader.readStringArray(parcel, fieldHeader);
                            break;
                        default:
                            ParcelFieldReader.skipField(parcel, fieldHeader);
                            break;
                    }
                }
                ParcelFieldReader.checkAtEnd(parcel, end);
                return new StringListParcel(version, names);
            }
        }
    }

    @Override
    public final Object[] newArray(int i) {
        switch (this.kind) {
            case 3:
                return new IdentifierParcelable[i];
            case 4:
                return new ParcelableStateHolder[i];
            default:
                return new StringListParcel[i];
        }
    }
}
