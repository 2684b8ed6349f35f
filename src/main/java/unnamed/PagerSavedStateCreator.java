package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Reads the saved states that name it, by kind: 12 a PagerSavedState (its super state, the
 * position, then the adapter state, read with the class loader given or the class's own).
 */
public final class PagerSavedStateCreator implements Parcelable.ClassLoaderCreator {
    public final byte kind;

    public PagerSavedStateCreator(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel parcel, ClassLoader loader) {
        return new PagerSavedState(parcel, loader);
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        return createFromParcel(parcel, null);
    }

    @Override
    public final Object[] newArray(int i) {
        return new PagerSavedState[i];
    }
}
