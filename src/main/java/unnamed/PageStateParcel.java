/*
 * Immutable parcelable that carries a PageState, two flags, a count and two int arrays.
 * writeToParcel writes them as fields numbered 1 to 6 between beginHeader and finishHeader.
 * CREATOR comes from SafeParcelCreator.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public class PageStateParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator<PageStateParcel> CREATOR = new SafeParcelCreator((byte) 25);

    private final PageState pageState;

    private final boolean firstFlag;

    private final boolean secondFlag;

    private final int[] firstValues;

    private final int count;

    private final int[] secondValues;

    public PageStateParcel(PageState pageState, boolean firstFlag, boolean secondFlag, int[] firstValues, int count, int[] secondValues) {
        this.pageState = pageState;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.firstValues = firstValues;
        this.count = count;
        this.secondValues = secondValues;
    }

    public int getCount() {
        return this.count;
    }

    public int[] getFirstValues() {
        return this.firstValues;
    }

    public int[] getSecondValues() {
        return this.secondValues;
    }

    public boolean isFirstFlag() {
        return this.firstFlag;
    }

    public boolean isSecondFlag() {
        return this.secondFlag;
    }

    public final PageState getPageState() {
        return this.pageState;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // 20293 is the object header marker
        int headerStart = ParcelWriter.beginHeader(parcel, 20293);
        // Field ids 1 to 6 define the layout the reading side expects; renumbering or reordering
        // them changes what is on the wire.
        ParcelWriter.writeParcelable(parcel, 1, this.pageState, flags);
        // Each boolean is written as an int, 1 or 0, after a field header that gives its id and a
        // size of 4.
        int firstFlagValue = isFirstFlag() ? 1 : 0;
        ParcelWriter.writeFieldHeader(parcel, 2, 4);
        parcel.writeInt(firstFlagValue);
        int secondFlagValue = isSecondFlag() ? 1 : 0;
        ParcelWriter.writeFieldHeader(parcel, 3, 4);
        parcel.writeInt(secondFlagValue);
        ParcelWriter.writeIntArray(parcel, 4, getFirstValues(), false);
        int countValue = getCount();
        // count uses the same id-plus-size-4 header as the flags, followed by its raw int.
        ParcelWriter.writeFieldHeader(parcel, 5, 4);
        parcel.writeInt(countValue);
        ParcelWriter.writeIntArray(parcel, 6, getSecondValues(), false);
        // finishHeader needs the start position that beginHeader returned, and every field must be
        // written between the two calls.
        ParcelWriter.finishHeader(parcel, headerStart);
    }
}
