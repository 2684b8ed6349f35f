/*
 * Parcelable holding five strings and two ConfigParcel2 values. They are written as one object
 * with numbered fields, and CREATOR rebuilds it.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableMetadata extends AbstractSafeParcelable {

    public static final Parcelable.Creator<ParcelableMetadata> CREATOR = new ParcelCreatorFactory((byte)24);

    public String title;
    public String subtitle;
    public String description;
    public String iconUrl;
    public String thumbnailUrl;
    public ConfigParcel2 primaryInfo;
    public ConfigParcel2 secondaryInfo;

    public ParcelableMetadata() {
    }

    /**
     * Arguments map by position: the first to title, the second to subtitle, the third to
     * description, the fourth to iconUrl and the fifth to thumbnailUrl, then primaryInfo and
     * secondaryInfo.
     */
    public ParcelableMetadata(final String subtitle, final String title3, final String description, final String thumbnailUrl, final String iconUrl, final ConfigParcel2 configParcel2, final ConfigParcel2 configParcel3) {
        this.title = subtitle;
        this.subtitle = title3;
        this.description = description;
        this.iconUrl = thumbnailUrl;
        this.thumbnailUrl = iconUrl;
        this.primaryInfo = configParcel2;
        this.secondaryInfo = configParcel3;
    }

    @Override
    public final void writeToParcel(final Parcel parcel, final int n) {
        String hm = this.title;
        // The header opened here is closed by finishObjectHeader using the returned position, so
        // every field must be written between those two calls.
        int n4 = ParcelWriter.beginObjectHeader(parcel, 20293);
        // Fields use ids 2 to 8 in order; the reading side has to use the same ids.
        ParcelWriter.writeString(parcel, 2, hm, false);
        ParcelWriter.writeString(parcel, 3, this.subtitle, false);
        ParcelWriter.writeString(parcel, 4, this.description, false);
        ParcelWriter.writeString(parcel, 5, this.iconUrl, false);
        ParcelWriter.writeString(parcel, 6, this.thumbnailUrl, false);
        ParcelWriter.writeParcelable(parcel, 7, this.primaryInfo, n);
        ParcelWriter.writeParcelable(parcel, 8, this.secondaryInfo, n);
        ParcelWriter.finishObjectHeader(parcel, n4);
    }
}
