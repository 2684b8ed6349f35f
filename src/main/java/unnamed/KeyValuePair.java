/*
 * Parcelable pair of key and value strings. writeToParcel writes both strings, and CREATOR, built
 * by CreatorFactory with kind 16, is the Creator registered for reading them back.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class KeyValuePair extends AbstractSafeParcelable {
    public static final Parcelable.Creator<KeyValuePair> CREATOR = new CreatorFactory((byte) 16);
    public String key;
    public String value;

    public KeyValuePair() {
    }

    public KeyValuePair(String key, String value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Both strings go between beginHeader and endHeader, under field ids 2 and 3. endHeader
        // gets back the position that beginHeader returned.
        int header = ParcelWriter.beginHeader(parcel, 20293);
        ParcelWriter.writeString(parcel, 2, key, false);
        ParcelWriter.writeString(parcel, 3, value, false);
        ParcelWriter.endHeader(parcel, header);
    }
}
