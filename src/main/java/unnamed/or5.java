package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.customview.view.AbsSavedState;

class or5 extends AbsSavedState {
    public static final Parcelable.Creator<or5> CREATOR = new BundleSavedStateCreator((byte) 6);
    boolean Z;
    int e0;

    public or5(Parcelable parcelable) {
        super(parcelable);
    }

    /**
     * The read order must match writeToParcel: superclass state, then Z as an int, then e0.
     */
    public or5(Parcel parcel, ClassLoader classLoader) {
        super(parcel, classLoader);
        boolean open;
        // Any nonzero int reads back as true.
        if (parcel.readInt() != 0) {
            open = true;
        } else {
            open = false;
        }
        this.Z = open;
        this.e0 = parcel.readInt();
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel, i);
        parcel.writeInt(this.Z ? 1 : 0);
        parcel.writeInt(this.e0);
    }
}
