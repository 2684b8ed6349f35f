/*
 * An ordered pair of ints that can be parcelled and sorts by first, then by second. equals is
 * defined through compareTo, so two dimensions are equal exactly when both fields match, which
 * agrees with hashCode. writeToParcel writes first, then second.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class GenericDimension extends AbstractSafeParcelable implements Comparable<GenericDimension> {

    public static final Parcelable.Creator<GenericDimension> CREATOR = new GenericDimensionCreator((byte) 21);
    public final int second;
    public final int first;

    public GenericDimension(int first, int second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final int compareTo(GenericDimension dimension) {
        GenericDimension dimension2 = dimension;
        int ownFirst = this.first;
        int otherFirst = dimension2.first;
        // first decides the order; second is compared only on a tie. For example, (2,5) against
        // (2,7) gives -1, and (3,0) against (2,9) gives 1.
        if (ownFirst >= otherFirst) {
            if (ownFirst > otherFirst) {
                return 1;
            }
            int ownSecond = this.second;
            int otherSecond = dimension2.second;
            if (ownSecond < otherSecond) {
                return -1;
            }
            return ownSecond > otherSecond ? 1 : 0;
        }
        return -1;
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof GenericDimension) && compareTo((GenericDimension) obj) == 0;
    }

    @Override
    public final int hashCode() {
        // For example, (2,5) hashes to 2 * 31 + 5 = 67.
        return (this.first * 31) + this.second;
    }

    @Override
    public final String toString() {
        int first = this.first;
        int second = this.second;
        // The capacity is the digit lengths plus 20, the fixed text "GenericDimension(", ", " and
        // ")". For (12, 3) that is 1 + 2 + 20 = 23, which is exactly the final length.
        StringBuilder sb = new StringBuilder(String.valueOf(second).length() + String.valueOf(first).length() + 19 + 1);
        sb.append("GenericDimension(");
        sb.append(first);
        sb.append(", ");
        sb.append(second);
        sb.append(")");
        return sb.toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int first = this.first;
        // ParcelWriter.finishObjectHeader receives the value returned by ParcelWriter.beginObjectHeader, so every field write has to sit between
        // those two calls.
        int header = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeHeader(parcel, 1, 4);
        parcel.writeInt(first);
        int second = this.second;
        ParcelWriter.writeHeader(parcel, 2, 4);
        parcel.writeInt(second);
        ParcelWriter.finishObjectHeader(parcel, header);
    }
}
