/*
 * Saved view state that adds a position and an expanded flag to the parent state kept by
 * AbsSavedState.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.customview.view.AbsSavedState;

class ExtendedSavedState extends AbsSavedState {
    public static final Parcelable.Creator<ExtendedSavedState> CREATOR = new ExtendedSavedStateCreator((byte) 1);
    boolean expanded;
    int position;

    public ExtendedSavedState(Parcelable superState) {
        super(superState);
    }

    /**
     * Reads in the order writeToParcel wrote: position first, then the flag as an int where any
     * non-zero value means expanded. Changing the order on either side breaks restore.
     */
    public ExtendedSavedState(Parcel source, ClassLoader loader) {
        super(source, loader);
        position = source.readInt();
        expanded = source.readInt() != 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);
        out.writeInt(position);
        out.writeInt(expanded ? 1 : 0);
    }
}
