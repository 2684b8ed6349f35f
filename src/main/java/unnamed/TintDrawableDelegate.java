/*
 * Applies a target's tint list to a drawable in one of two ways. applyTintList hands over the
 * whole state list, so the drawable picks colors per state. applyTint resolves one color for the
 * target's current drawable state, falling back to the list's default color, and sets that as a
 * flat tint. With no tint list, both leave the drawable unchanged.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;

public final class TintDrawableDelegate extends TintDelegate {
    public final TintTarget target;

    public TintDrawableDelegate(TintTarget tintTarget) {
        this.target = tintTarget;
    }

    @Override // unnamed.TintDelegate
    public final void applyTintList(Drawable drawable) {
        ColorStateList colorStateList = this.target.tintList;
        if (colorStateList != null) {
            drawable.setTintList(colorStateList);
        }
    }

    @Override // unnamed.TintDelegate
    public final void applyTint(Drawable drawable) {
        TintTarget tintTarget = this.target;
        ColorStateList colorStateList = tintTarget.tintList;
        if (colorStateList != null) {
            drawable.setTint(colorStateList.getColorForState(tintTarget.drawableState, colorStateList.getDefaultColor()));
        }
    }
}
