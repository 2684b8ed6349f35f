/*
 * Saved view state for a pager. It stores the current position and the adapter's own parcelable
 * state on top of the parent AbsSavedState. Writing puts the position first and then the adapter
 * state, and the parcel constructor must read them in that same order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.customview.view.AbsSavedState;

public class PagerSavedState extends AbsSavedState {
    public static final Parcelable.Creator<PagerSavedState> CREATOR = new PagerSavedStateCreator((byte) 12);
    Parcelable adapterState;
    ClassLoader classLoader;
    int position;

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel, i);
        // Order matters here: the parcel constructor reads the int before the parcelable.
        parcel.writeInt(this.position);
        parcel.writeParcelable(this.adapterState, i);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("FragmentPager.SavedState{");
        sb.append(Integer.toHexString(System.identityHashCode(this)));
        sb.append(" position=");
        return ConstraintFormatter.appendInt(this.position, "}", sb);
    }

    public PagerSavedState(Parcel parcel, ClassLoader classLoader) {
        super(parcel, classLoader);
        // A null loader falls back to this class's loader so the adapter state can still be
        // unparcelled, and the loader actually used is kept in classLoader.
        classLoader = classLoader == null ? getClass().getClassLoader() : classLoader;
        this.position = parcel.readInt();
        this.adapterState = parcel.readParcelable(classLoader);
        this.classLoader = classLoader;
    }

    /**
     * Saving path: it wraps the superclass state and leaves position at 0 and adapterState null
     * until they are assigned.
     */
    public PagerSavedState(Parcelable parcelable) {
        super(parcelable);
    }
}
