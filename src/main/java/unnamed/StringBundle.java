/*
 * Holds seven immutable strings and writes them to a Parcel as numbered fields inside one object
 * header. Values go out in constructor order, and CREATOR is the platform's lookup point for
 * rebuilding instances from a Parcel.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class StringBundle extends AbstractSafeParcelable {
    private final String first;
    private final String second;
    private final String third;
    private final String fourth;
    private final String fifth;
    private final String sixth;
    private final String seventh;

    /**
     * Stores the seven values exactly as given, with no null or content checks.
     */
    public StringBundle(String first, String second, String third, String fourth, String fifth, String sixth, String seventh) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.seventh = seventh;
    }

    public final String getFourth() {
        return this.fourth;
    }

    public final String getFirst() {
        return this.first;
    }

    public final String getSixth() {
        return this.sixth;
    }

    public final String getFifth() {
        return this.fifth;
    }

    public final String getThird() {
        return this.third;
    }

    public final String getSecond() {
        return this.second;
    }

    public final String getSeventh() {
        return this.seventh;
    }

    /**
     * Parcelable requires this static field to be named CREATOR for the platform to find it.
     */
    public static final Parcelable.Creator<StringBundle> CREATOR = new ParcelCreator2((byte) 5);

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        String str = this.first;
        // beginObjectHeader returns the header position that finishObjectHeader needs, so these
        // two calls must bracket every field write.
        int position = ParcelWriter.beginObjectHeader(parcel, 20293);
        // Field ids follow constructor order, first as 1 through seventh as 7, and each string
        // keeps its own id.
        ParcelWriter.writeString(parcel, 1, str, false);
        ParcelWriter.writeString(parcel, 2, this.second, false);
        ParcelWriter.writeString(parcel, 3, this.third, false);
        ParcelWriter.writeString(parcel, 4, this.fourth, false);
        ParcelWriter.writeString(parcel, 5, this.fifth, false);
        ParcelWriter.writeString(parcel, 6, this.sixth, false);
        ParcelWriter.writeString(parcel, 7, this.seventh, false);
        ParcelWriter.finishObjectHeader(parcel, position);
    }
}
