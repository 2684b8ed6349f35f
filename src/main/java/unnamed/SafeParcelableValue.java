/*
 * Parcelable with no payload: writeToParcel opens a header, keeps its start position, and closes
 * it at once, writing nothing in between.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class SafeParcelableValue extends AbstractSafeParcelable {
    public static final Parcelable.Creator<SafeParcelableValue> CREATOR = new IndexedCreator((byte) 29);

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginHeader(parcel, 20293);
        ParcelWriter.endHeader(parcel, start);
    }
}
