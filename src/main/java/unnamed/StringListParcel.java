/*
 * A parcelable of a version number and a string array; writeToParcel frames both inside one
 * object, writing the version as field 2 and the array as field 3.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable holding an int and an array of strings.
 */
public final class StringListParcel extends AbstractSafeParcelable {

    public static final Parcelable.Creator<StringListParcel> CREATOR = new IndexedParcelCreator((byte) 12);

    public int version;

    public String[] names;

    public StringListParcel() {
    }

    public StringListParcel(int version, String[] names) {
        this.version = version;
        this.names = names;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The returned start must reach finishObject after both fields are written.
        int start = ParcelWriter.beginObject(dest, 20293);
        ParcelWriter.writeFieldHeader(dest, 2, 4);
        dest.writeInt(version);
        ParcelWriter.writeStringArray(dest, 3, names, false);
        ParcelWriter.finishObject(dest, start);
    }
}
