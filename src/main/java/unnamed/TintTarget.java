package unnamed;

import android.content.res.ColorStateList;

/**
 * What a tint delegate tints for: the tint colour list (null for none) and the drawable state
 * that picks one colour from it.
 */
public final class TintTarget {
    public ColorStateList tintList;
    public int[] drawableState;
}
