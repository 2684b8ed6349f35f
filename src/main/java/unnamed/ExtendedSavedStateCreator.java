package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Reads the saved states that name it, by kind: 1 an ExtendedSavedState (its super state, then
 * its position and expanded flag).
 */
public final class ExtendedSavedStateCreator implements Parcelable.ClassLoaderCreator {
    public final byte kind;

    public ExtendedSavedStateCreator(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel parcel, ClassLoader loader) {
        switch (this.kind) {
            case 1:
                return new ExtendedSavedState(parcel, loader);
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
            case 1:
                return new ExtendedSavedState[i];
            default:
                throw new IllegalArgumentException("No reader for saved state kind " + this.kind);
        }
    }
}
