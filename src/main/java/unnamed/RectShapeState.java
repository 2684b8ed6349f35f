/*
 * Shape state that carries a RectF next to the base appearance. The copy constructor shares the
 * same RectF object, and newDrawable attaches this state to a new ClipDrawable and invalidates it.
 */
package unnamed;

import android.graphics.RectF;
import android.graphics.drawable.Drawable;

public final class RectShapeState extends ShapeStateBase {
   public final RectF bounds;

   public RectShapeState(ShapeAppearance appearance, RectF bounds) {
      super(appearance);
      this.bounds = bounds;
   }

   public RectShapeState(RectShapeState other) {
      super(other);
      this.bounds = other.bounds;
   }

   public Drawable newDrawable() {
      ClipDrawable drawable = new ClipDrawable(this);
      drawable.rectState = this;
      drawable.invalidateSelf();
      return drawable;
   }
}
