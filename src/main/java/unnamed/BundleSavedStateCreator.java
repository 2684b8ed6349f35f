package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Reads the saved states that name it, by kind: 2 a BundleSavedState (its super state, then its
 * bundle, read with the class loader given, or its own class's loader when none is), 6 a SlidingPaneSavedState
 * (its super state, then its open flag as an int and its lock mode), 10 a BundleSavedState2 (its super
 * state, then its bundle).
 */
public final class BundleSavedStateCreator implements Parcelable.ClassLoaderCreator {
    public final byte kind;

    public BundleSavedStateCreator(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel parcel, ClassLoader loader) {
        switch (this.kind) {
            case 2:
                return new BundleSavedState(parcel, loader);
            case 6:
                return new SlidingPaneSavedState(parcel, loader);
            case 10:
                return new BundleSavedState2(parcel, loader);
            default:
                throw new IllegalArgumentException("No reader for saved state kind " + this.kind);
        }
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        return createFromParcel(parcel, null);
    }

    @Override
    public final Object[] newArray(int i) {
        switch (this.kind) {
            case 2:
                return new BundleSavedState[i];
            case 6:
                return new SlidingPaneSavedState[i];
            case 10:
                return new BundleSavedState2[i];
            default:
                throw new IllegalArgumentException("No reader for saved state kind " + this.kind);
        }
    }
}
