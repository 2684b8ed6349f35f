package unnamed;

import android.graphics.drawable.Drawable;

/**
 * Applies a target's tint to a drawable: applyTintList hands on the whole colour list,
 * applyTint the one colour of the target's current state (TintDrawableDelegate).
 */
public abstract class TintDelegate {

    public abstract void applyTintList(Drawable drawable);

    public abstract void applyTint(Drawable drawable);
}
