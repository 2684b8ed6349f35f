/*
 * Image view that passes its own animation start and end events to an optional listener, and
 * recolors a shape background in place.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.ShapeDrawable;
import android.view.animation.Animation;
import android.widget.ImageView;

public final class AnimatedImageView extends ImageView {
   public Animation.AnimationListener animationListener;
   public int backgroundColor;

   @Override
   public final void setBackgroundColor(int color) {
      // Only a ShapeDrawable background is recolored, through its paint. With any other background
      // the call does nothing and backgroundColor keeps its old value.
      if (this.getBackground() instanceof ShapeDrawable) {
         ((ShapeDrawable)this.getBackground()).getPaint().setColor(color);
         this.backgroundColor = color;
      }
   }

   @Override
   public final void onAnimationStart() {
      // The superclass runs first. The listener then gets whatever animation is attached to the
      // view at that moment; with no listener, only the superclass handling happens.
      super.onAnimationStart();
      if (this.animationListener != null) {
         this.animationListener.onAnimationStart(this.getAnimation());
      }
   }

   @Override
   public final void onAnimationEnd() {
      super.onAnimationEnd();
      if (this.animationListener != null) {
         this.animationListener.onAnimationEnd(this.getAnimation());
      }
   }

   public AnimatedImageView(Context context) {
      super(context);
   }

   @Override
   public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
      super.onMeasure(widthMeasureSpec, heightMeasureSpec);
   }
}
