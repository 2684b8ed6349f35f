/*
 * Saved view state that carries a Bundle through a Parcel alongside the superclass's saved state.
 * The Parcel constructor reads the parent state first and the Bundle second, and writeToParcel
 * writes them in that same order, so the two must stay aligned.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.customview.view.AbsSavedState;

public class BundleSavedState2 extends AbsSavedState {

    public static final Parcelable.Creator<BundleSavedState2> CREATOR = new BundleSavedStateCreator((byte) 10);

    /**
     * Null when built from a Parcelable, until a caller assigns it.
     */
    public Bundle bundleState;

    public BundleSavedState2(Parcelable parcelable) {
        super(parcelable);
    }

    public BundleSavedState2(Parcel parcel, ClassLoader classLoader) {
        super(parcel, classLoader);
        bundleState = parcel.readBundle(classLoader);
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel, i);
        parcel.writeBundle(bundleState);
    }
}
