package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Reads the saved states that name it, by kind: 3 a TextSavedState (its super state, then its
 * text, read with the class loader given).
 */
public final class SavedStateCreator implements Parcelable.ClassLoaderCreator {
    public final byte kind;

    public SavedStateCreator(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel parcel, ClassLoader loader) {
        switch (this.kind) {
            case 3:
                return new TextSavedState(parcel, loader);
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
            case 3:
                return new TextSavedState[i];
            default:
                throw new IllegalArgumentException("No reader for saved state kind " + this.kind);
        }
    }
}
