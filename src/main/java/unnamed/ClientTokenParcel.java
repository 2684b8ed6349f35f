/*
 * Parcelable carrying a version code and three strings, written as fields 1 to 4 between
 * ParcelWriter.beginHeader and finishHeader.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ClientTokenParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ClientTokenParcel> CREATOR = new BundleParcelableCreator((byte) 13);
    private final int versionCode;
    private final String name;
    private final String label;
    private final String token;

    public ClientTokenParcel(int versionCode, String name, String label, String token) {
        this.versionCode = versionCode;
        this.name = name;
        this.label = label;
        this.token = token;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int versionCode = this.versionCode;
        // finishHeader must receive the position that beginHeader returned, and every field has to
        // be written between the two calls.
        int beginHeader = ParcelWriter.beginHeader(parcel, 20293);
        // Field 1 is written by hand: a header for id 1 that declares 4 bytes, the size of the int
        // written next.
        ParcelWriter.writeHeader(parcel, 1, 4);
        parcel.writeInt(versionCode);
        // The strings go under ids 2, 3 and 4. A reader has to use the same ids, so renumbering
        // them changes the parcel layout.
        ParcelWriter.writeString(parcel, 2, this.name, false);
        ParcelWriter.writeString(parcel, 3, this.label, false);
        ParcelWriter.writeString(parcel, 4, this.token, false);
        ParcelWriter.finishHeader(parcel, beginHeader);
    }
}
