/*
 * Carries a list of location requests, two boolean flags and account info, and writes them to a
 * Parcel as numbered fields inside one header-bracketed block. The CREATOR is a shared
 * BundleParcelableCreator built with selector 16.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.location.LocationRequest;

import java.util.Collections;
import java.util.List;

public final class LocationRequestBundle extends AbstractSafeParcelable {
    public static final Parcelable.Creator<LocationRequestBundle> CREATOR = new BundleParcelableCreator((byte) 16);
    private final List<LocationRequest> locations;
    private final boolean alwaysShow;
    private final boolean needBle;
    private AccountInfo clientInfo;

    public LocationRequestBundle(List<LocationRequest> list, boolean z, boolean z2, AccountInfo clientInfo) {
        this.locations = list;
        this.alwaysShow = z;
        this.needBle = z2;
        this.clientInfo = clientInfo;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The position returned here is handed to endHeader after every field is written, so the
        // two calls must bracket all field writes.
        int beginHeader = ParcelWriter.beginHeader(parcel, 20293);
        // The list is written through an unmodifiable view.
        ParcelWriter.writeList(parcel, 1, Collections.unmodifiableList(this.locations));
        boolean z = this.alwaysShow;
        // Each flag gets a field header with length 4, matching the four bytes of the following
        // writeInt; true is written as 1 and false as 0.
        ParcelWriter.writeFieldHeader(parcel, 2, 4);
        parcel.writeInt(z ? 1 : 0);
        boolean z2 = this.needBle;
        ParcelWriter.writeFieldHeader(parcel, 3, 4);
        parcel.writeInt(z2 ? 1 : 0);
        // Field ids written are 1, 2, 3 and 5; no field 4 is written.
        ParcelWriter.writeParcelable(parcel, 5, this.clientInfo, i);
        ParcelWriter.endHeader(parcel, beginHeader);
    }
}
