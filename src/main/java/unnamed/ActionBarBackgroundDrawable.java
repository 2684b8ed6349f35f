/*
 * Paints a background for an ActionBarContainer by drawing the container's own drawables. It holds
 * no state except the container, and reads the container's fields on each draw and outline
 * request. draw and getOutline both branch on the container's k0 field.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Outline;
import android.graphics.drawable.Drawable;

import androidx.appcompat.widget.ActionBarContainer;

public final class ActionBarBackgroundDrawable extends Drawable {
    public final ActionBarContainer container;

    public ActionBarBackgroundDrawable(ActionBarContainer actionBarContainer) {
        this.container = actionBarContainer;
    }

    @Override
    public final void draw(Canvas canvas) {
        ActionBarContainer actionBarContainer = this.container;
        // When k0 is true, only j0 is painted and h0 and i0 are skipped; a null j0 paints nothing.
        if (actionBarContainer.k0) {
            Drawable drawable = actionBarContainer.j0;
            if (drawable != null) {
                drawable.draw(canvas);
                return;
            }
            return;
        }
        Drawable drawable2 = actionBarContainer.h0;
        if (drawable2 != null) {
            drawable2.draw(canvas);
        }
        Drawable drawable3 = actionBarContainer.i0;
        // i0 is painted over h0, and only while l0 is true; a null h0 still lets i0 draw.
        if (drawable3 != null && actionBarContainer.l0) {
            drawable3.draw(canvas);
        }
    }

    @Override
    public final int getOpacity() {
        // 0 is PixelFormat.UNKNOWN, so no opacity is promised for this drawable.
        return 0;
    }

    @Override
    public final void getOutline(Outline outline) {
        ActionBarContainer actionBarContainer = this.container;
        // Only j0 or h0 can give the outline, picked by k0 as in draw; i0 never does, and a null
        // source leaves the outline untouched.
        if (actionBarContainer.k0) {
            if (actionBarContainer.j0 != null) {
                actionBarContainer.j0.getOutline(outline);
            }
        } else {
            Drawable drawable = actionBarContainer.h0;
            if (drawable != null) {
                drawable.getOutline(outline);
            }
        }
    }

    @Override
    public final void setAlpha(int i2) {
    }

    @Override
    public final void setColorFilter(ColorFilter colorFilter) {
    }
}
