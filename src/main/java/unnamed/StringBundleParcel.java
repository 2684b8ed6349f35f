/*
 * Immutable parcelable record of fourteen strings, set once in the constructor and read back
 * through one getter each. writeToParcel writes them as numbered fields 1 through 14 inside a
 * header block, and CREATOR supplies the reading side. The field numbers form the serialized
 * layout, so renumbering a field breaks reading of parcels written with the old numbers.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class StringBundleParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator<StringBundleParcel> CREATOR = new ParcelCreator2((byte) 2);
    private final String first;
    private final String second;
    private final String third;
    private final String fourth;
    private final String fifth;
    private final String sixth;
    private final String seventh;
    private final String eighth;
    private final String ninth;
    private final String tenth;
    private final String eleventh;
    private final String twelfth;
    private final String thirteenth;
    private final String fourteenth;

    /**
     * Arguments go to the fields in order, first through fourteenth. With fourteen parameters of
     * the same type, a swapped pair still compiles, so callers must keep the order.
     */
    public StringBundleParcel(String first, String second, String third, String fourth, String fifth, String sixth, String seventh, String eighth, String ninth, String tenth, String eleventh, String twelfth, String thirteenth, String fourteenth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.seventh = seventh;
        this.eighth = eighth;
        this.ninth = ninth;
        this.tenth = tenth;
        this.eleventh = eleventh;
        this.twelfth = twelfth;
        this.thirteenth = thirteenth;
        this.fourteenth = fourteenth;
    }

    public final String getSeventh() {
        return this.seventh;
    }

    public final String getEighth() {
        return this.eighth;
    }

    public final String getSixth() {
        return this.sixth;
    }

    public final String getNinth() {
        return this.ninth;
    }

    public final String getThirteenth() {
        return this.thirteenth;
    }

    public final String getFirst() {
        return this.first;
    }

    public final String getTwelfth() {
        return this.twelfth;
    }

    public final String getSecond() {
        return this.second;
    }

    public final String getFifth() {
        return this.fifth;
    }

    public final String getEleventh() {
        return this.eleventh;
    }

    public final String getFourteenth() {
        return this.fourteenth;
    }

    public final String getFourth() {
        return this.fourth;
    }

    public final String getTenth() {
        return this.tenth;
    }

    public final String getThird() {
        return this.third;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        String string = this.first;
        // Every field write must stay between beginHeader and finishHeader, since finishHeader
        // closes the block opened at the position beginHeader returns.
        int beginHeader = ParcelWriter.beginHeader(dest, 20293);
        // Field ids follow constructor order, from 1 for first through 14 for fourteenth.
        ParcelWriter.writeString(dest, 1, string, false);
        ParcelWriter.writeString(dest, 2, this.second, false);
        ParcelWriter.writeString(dest, 3, this.third, false);
        ParcelWriter.writeString(dest, 4, this.fourth, false);
        ParcelWriter.writeString(dest, 5, this.fifth, false);
        ParcelWriter.writeString(dest, 6, this.sixth, false);
        ParcelWriter.writeString(dest, 7, this.seventh, false);
        ParcelWriter.writeString(dest, 8, this.eighth, false);
        ParcelWriter.writeString(dest, 9, this.ninth, false);
        ParcelWriter.writeString(dest, 10, this.tenth, false);
        ParcelWriter.writeString(dest, 11, this.eleventh, false);
        ParcelWriter.writeString(dest, 12, this.twelfth, false);
        ParcelWriter.writeString(dest, 13, this.thirteenth, false);
        ParcelWriter.writeString(dest, 14, this.fourteenth, false);
        ParcelWriter.finishHeader(dest, beginHeader);
    }
}
