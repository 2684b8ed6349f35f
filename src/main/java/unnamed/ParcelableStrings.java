/*
 * Immutable holder of fourteen strings. It writes them into a parcel framed by a header, each
 * string tagged with the field id that matches its numeric suffix. Reading depends on the creator
 * mapping those ids back to constructor arguments.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableStrings extends AbstractSafeParcelable {
    /**
     * Whatever this creator reads back has to use the same ids 1 to 14 that writeToParcel assigns
     * below.
     */
    public static final Parcelable.Creator<ParcelableStrings> CREATOR = new BundleParcelableCreator((byte) 12);
    /**
     * Fields are declared in text order (1, 10, 11, ...), but both the constructor arguments and
     * the parcel ids follow the numeric suffix.
     */
    private final String field1;
    private final String field10;
    private final String field11;
    private final String field12;
    private final String field13;
    private final String field14;
    private final String field2;
    private final String field3;
    private final String field4;
    private final String field5;
    private final String field6;
    private final String field7;
    private final String field8;
    private final String field9;

    /**
     * Argument n is stored in field n: str goes to field1, str2 to field2, and so on up to str14
     * to field14.
     */
    public ParcelableStrings(String str, String str2, String str3, String str4, String str5, String str6, String str7, String str8, String str9, String str10, String str11, String str12, String str13, String str14) {
        this.field1 = str;
        this.field2 = str2;
        this.field3 = str3;
        this.field4 = str4;
        this.field5 = str5;
        this.field6 = str6;
        this.field7 = str7;
        this.field8 = str8;
        this.field9 = str9;
        this.field10 = str10;
        this.field11 = str11;
        this.field12 = str12;
        this.field13 = str13;
        this.field14 = str14;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // beginHeader returns a position that finishHeader takes back once every field is written,
        // so all field writes must sit between these two calls.
        int beginHeader = ParcelWriter.beginHeader(parcel, 20293);
        // Each id ties a value to its reader, so renumbering or reusing an id changes how existing
        // parcels are read.
        ParcelWriter.writeString(parcel, 1, this.field1, false);
        ParcelWriter.writeString(parcel, 2, this.field2, false);
        ParcelWriter.writeString(parcel, 3, this.field3, false);
        ParcelWriter.writeString(parcel, 4, this.field4, false);
        ParcelWriter.writeString(parcel, 5, this.field5, false);
        ParcelWriter.writeString(parcel, 6, this.field6, false);
        ParcelWriter.writeString(parcel, 7, this.field7, false);
        ParcelWriter.writeString(parcel, 8, this.field8, false);
        ParcelWriter.writeString(parcel, 9, this.field9, false);
        ParcelWriter.writeString(parcel, 10, this.field10, false);
        ParcelWriter.writeString(parcel, 11, this.field11, false);
        ParcelWriter.writeString(parcel, 12, this.field12, false);
        ParcelWriter.writeString(parcel, 13, this.field13, false);
        ParcelWriter.writeString(parcel, 14, this.field14, false);
        ParcelWriter.finishHeader(parcel, beginHeader);
    }
}
