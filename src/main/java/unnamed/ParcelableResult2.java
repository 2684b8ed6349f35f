/*
 * Parcelable value with final fields. writeToParcel writes the seven fields under field ids 2 to 8
 * inside one header, and CREATOR comes from ParcelCreatorFactory with tag 10.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableResult2 extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ParcelableResult2> CREATOR = new ParcelCreatorFactory((byte) 10);
    public final ParcelData[] ranges;
    public final Boundary start;
    public final Boundary end;
    public final String name;
    public final float weight;
    public final String label;
    public final boolean enabled;

    public ParcelableResult2(ParcelData[] parcelDataArr, Boundary boundary, Boundary boundary2, String str, float f, String str2, boolean z) {
        this.ranges = parcelDataArr;
        this.start = boundary;
        this.end = boundary2;
        this.name = str;
        this.weight = f;
        this.label = str2;
        this.enabled = z;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        ParcelData[] parcelDataArr = this.ranges;
        // The returned position must be passed to finishHeader after every field has been written.
        int headerPosition = ParcelWriter.beginHeader(parcel, 20293);
        ParcelWriter.writeArray(parcel, 2, parcelDataArr, i);
        ParcelWriter.writeParcelable(parcel, 3, this.start, i);
        ParcelWriter.writeParcelable(parcel, 4, this.end, i);
        ParcelWriter.writeString(parcel, 5, this.name, false);
        float f = this.weight;
        // Primitive fields get an explicit header of size 4 before the raw value. The boolean goes
        // out as the int 1 or 0.
        ParcelWriter.writeFieldHeader(parcel, 6, 4);
        parcel.writeFloat(f);
        ParcelWriter.writeString(parcel, 7, this.label, false);
        boolean z = this.enabled;
        ParcelWriter.writeFieldHeader(parcel, 8, 4);
        parcel.writeInt(z ? 1 : 0);
        ParcelWriter.finishHeader(parcel, headerPosition);
    }
}
