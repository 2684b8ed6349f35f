/*
 * Saves a view's state as a Bundle layered on the parent saved state, written to and read back
 * from a Parcel in the same order. CREATOR supplies the Parcelable factory for instances read from
 * a parcel.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.customview.view.AbsSavedState;

class BundleSavedState extends AbsSavedState {
    public static final Parcelable.Creator<BundleSavedState> CREATOR =
            new BundleSavedStateCreator((byte) 2);

    Bundle bundle;

    public BundleSavedState(Parcelable superState) {
        super(superState);
    }

    public BundleSavedState(Parcel source, ClassLoader loader) {
        super(source, loader);
        // A null loader falls back to this class's own loader, so the bundle's contents can still
        // be unparcelled.
        if (loader == null) {
            loader = getClass().getClassLoader();
        }
        restoreBundle(source, loader);
    }

    private void restoreBundle(Parcel source, ClassLoader loader) {
        bundle = source.readBundle(loader);
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // The parent state must be written first, because the parcel constructor reads it before
        // the bundle.
        super.writeToParcel(out, flags);
        out.writeBundle(bundle);
    }
}
