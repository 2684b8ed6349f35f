package unnamed;

import android.os.Parcelable;

/**
 * An abstract Parcelable.Creator class.
 */
public abstract class AbstractParcelCreator implements Parcelable.Creator {
}
