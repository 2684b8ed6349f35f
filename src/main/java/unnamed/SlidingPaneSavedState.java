package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.customview.view.AbsSavedState;

class SlidingPaneSavedState extends AbsSavedState {
    public static final Parcelable.Creator<SlidingPaneSavedState> CREATOR = new BundleSavedStateCreator((byte) 6);
    boolean isOpen;
    int lockMode;

    public SlidingPaneSavedState(Parcelable parcelable) {
        super(parcelable);
    }

    /**
     * The read order must match writeToParcel: superclass state, then isOpen as an int, then lockMode.
     */
    public SlidingPaneSavedState(Parcel parcel, ClassLoader classLoader) {
        super(parcel, classLoader);
        boolean open;
        // Any nonzero int reads back as true.
        if (parcel.readInt() != 0) {
            open = true;
        } else {
            open = false;
        }
        this.isOpen = open;
        this.lockMode = parcel.readInt();
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel, i);
        parcel.writeInt(this.isOpen ? 1 : 0);
        parcel.writeInt(this.lockMode);
    }
}
