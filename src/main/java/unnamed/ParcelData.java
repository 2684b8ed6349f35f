/*
 * Parcelable with no fields: writeToParcel opens a header and closes it straight away, writing
 * nothing in between.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelData extends AbstractSafeParcelable {

    public static final Parcelable.Creator<ParcelData> CREATOR = new ParcelDataCreator();

    @Override
    public final void writeToParcel(Parcel parcel, int n) {
        int header = ParcelWriter.beginHeader(parcel, 20293);
        ParcelWriter.finishHeader(parcel, header);
    }
}
