/*
 * Drawable that draws its content with a rectangle cut out of it. The rectangle lives in a state
 * object; mutate swaps in a new one built from the old, and changing the rectangle requests a
 * redraw.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

public final class ClipDrawable extends DrawableBase {
   public static final int NO_FLAGS = 0;
   public RectShapeState state;

   public ClipDrawable(DrawableState drawableState) {
      super(drawableState);
   }

   public final void setClipBounds(float left, float top, float right, float bottom) {
      RectF bounds = this.state.bounds;
      // Equal bounds return early, so no redraw is requested.
      if (left == bounds.left && top == bounds.top && right == bounds.right && bottom == bounds.bottom) {
         return;
      }

      bounds.set(left, top, right, bottom);
      this.invalidateSelf();
   }

   @Override
   public final void drawContent(Canvas canvas) {
      // An empty rectangle means no cut-out, so content draws unclipped.
      if (this.state.bounds.isEmpty()) {
         super.drawContent(canvas);
      } else {
         canvas.save();
         canvas.clipOutRect(this.state.bounds);
         super.drawContent(canvas);
         canvas.restore();
      }
   }

   @Override
   public final Drawable mutate() {
      this.state = new RectShapeState(this.state);
      return this;
   }
}
