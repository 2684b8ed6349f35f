/*
 * Holds an account's photo URL, name and email and writes them into a Parcel as one header-framed
 * object, with a separate numbered field for each string.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

@Deprecated
public final class AccountInfo extends AbstractSafeParcelable {

    final private String photoUrl;
    final private String name;
    final private String email;

    public static final Parcelable.Creator<AccountInfo> CREATOR = new NonceProxy((byte) 14);

    public AccountInfo(String photoUrl, String name, String email) {
        this.photoUrl = photoUrl;
        this.name = name;
        this.email = email;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // beginObjectHeader returns a position that finishHeader needs to close the object, so
        // every field write must sit between the two calls; the strings go under field numbers 1
        // (name), 2 (email) and 5 (photo URL).
        int s = ParcelWriter.beginObjectHeader(out, 20293);
        ParcelWriter.writeString(out, 1, this.name, false);
        ParcelWriter.writeString(out, 2, this.email, false);
        ParcelWriter.writeString(out, 5, this.photoUrl, false);
        ParcelWriter.finishHeader(out, s);
    }
}
