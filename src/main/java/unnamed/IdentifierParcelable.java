/*
 * Parcelable holding an identifier string, a label string and an int version. writeToParcel writes
 * them as fields 1, 2 and 3 between beginObjectHeader and finishObjectHeader, and CREATOR comes
 * from IndexedParcelCreator.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class IdentifierParcelable extends AbstractSafeParcelable {
    public static final Parcelable.Creator<IdentifierParcelable> CREATOR = new IndexedParcelCreator((byte) 3);
    private final String identifier;
    private final String label;
    private final int version;

    public IdentifierParcelable(String str, String str2, int i) {
        this.identifier = str;
        this.label = str2;
        this.version = i;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        String str = this.identifier;
        // The returned header position is needed later by finishObjectHeader to close the object.
        int o = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeString(parcel, 1, str, false);
        ParcelWriter.writeString(parcel, 2, this.label, false);
        int i2 = this.version;
        ParcelWriter.writeHeader(parcel, 3, 4);
        parcel.writeInt(i2);
        ParcelWriter.finishObjectHeader(parcel, o);
    }
}
