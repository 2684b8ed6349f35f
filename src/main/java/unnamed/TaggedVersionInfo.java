/*
 * Parcelable holding a type, a tag and a level, written as three numbered fields inside one object
 * header.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class TaggedVersionInfo extends AbstractSafeParcelable {
    public static final Parcelable.Creator<TaggedVersionInfo> CREATOR = new ParcelCreatorFactory((byte) 12);
    final int type;
    final String tag;
    final int level;

    public TaggedVersionInfo(int i, String str, int i2) {
        this.type = i;
        this.tag = str;
        this.level = i2;
    }

    public TaggedVersionInfo(String str, int i) {
        // The two-argument form always sets type to 1.
        this.type = 1;
        this.tag = str;
        this.level = i;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        int i2 = this.type;
        // beginObject returns the header position that finishObject needs to close the object.
        // Each int field is preceded by a header with size 4.
        int header = ParcelWriter.beginObject(parcel, 20293);
        ParcelWriter.writeHeader(parcel, 1, 4);
        parcel.writeInt(i2);
        ParcelWriter.writeString(parcel, 2, this.tag, false);
        int i3 = this.level;
        ParcelWriter.writeHeader(parcel, 3, 4);
        parcel.writeInt(i3);
        ParcelWriter.finishObject(parcel, header);
    }
}
