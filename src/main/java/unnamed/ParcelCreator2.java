package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Reads the parcelables that name it, by kind: 5 a StringBundle (strings 1 to 7). Kinds 0, 2 and 4
 * (built only by classes kept out of the build) are in ParcelCreator2UncalledKinds.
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
        while (parcel.dataPosition() < end) {
            int fieldHeader = parcel.readInt();
            int id = (char) fieldHeader;
            switch (this.kind) {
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
            default:
                return new StringBundle(strings[1], strings[2], strings[3], strings[4], strings[5], strings[6], strings[7]);
        }
    }

    @Override
    public final Object[] newArray(int i) {
        switch (this.kind) {
            default:
                return new StringBundle[i];
        }
    }
}
