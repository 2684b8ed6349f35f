/*
 * A Parcelable creator for OpenedSource2 that builds one from a Parcel with null as the second
 * argument and makes arrays of the requested size with null slots.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelCreator3 implements Parcelable.Creator {
    
    @Override
    public final Object
    createFromParcel(
        Parcel source) {
        return new OpenedSource2(source, null);
    }
    
    @Override
    public final Object[] newArray(
        int size) {
        return new OpenedSource2[size];
    }
}
