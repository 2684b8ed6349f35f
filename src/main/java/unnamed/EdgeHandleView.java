/*
 * Draws a thin rounded pill inside a narrow edge view, on its left or right depending on side. The
 * pill's vertical center comes from positionProvider, or from the view's middle when that returns
 * null. Drawing depends on pillShown and pillAlpha. animatePillAlpha fades the alpha through a
 * ValueAnimator whose updates feed setPillAlpha, which invalidates only on a real change. The
 * running animator is cancelled on detach.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

import app.welrizo.v1.R;

public final class EdgeHandleView extends View {
   public static final int DEFAULT_STATE = 0;
   public final QuickInputFloatAction gestureConfig;
   /**
    * Gap in pixels between the view's outer edge and the pill, 3dp.
    */
   public final float pillInset;
   public final TaggedAction positionProvider;
   /**
    * Pill width in pixels, 5dp; half of it also serves as the corner radius.
    */
   public final float pillWidth;
   public final Paint paint;
   public final AlignmentKey side;

   public final RectF bounds;

   /**
    * The running fade or null; there is at most one, because animatePillAlpha cancels the previous
    * one first.
    */
   public ValueAnimator pillAnimator;
   public boolean pillShown;

   public float pillAlpha;

   /**
    * Alpha of the resource color, 0 to 255, kept so onDraw can scale it by pillAlpha instead of
    * losing it when the paint alpha is overwritten.
    */
   public int paintAlpha;

   public EdgeHandleView(Context context, AlignmentKey side, TaggedAction positionProvider, QuickInputFloatAction gestureConfig) {
      super(context);
      this.side = side;
      this.positionProvider = positionProvider;
      this.gestureConfig = gestureConfig;
      float density = this.getResources().getDisplayMetrics().density;
      this.pillWidth = 5.0F * density;
      this.pillInset = 3.0F * density;
      this.paint = new Paint(Paint.ANTI_ALIAS_FLAG);
      this.bounds = new RectF();
      this.pillShown = true;
      this.pillAlpha = 1.0F;
      this.paintAlpha = 255;
      this.setContentDescription(context.getString(R.string.quick_input_panel_grabber));
      this.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
      this.setClickable(false);
      int color = context.getColor(R.color.quick_input_edge_handle);
      this.paint.setColor(color);
      this.paintAlpha = Color.alpha(color);
      // With no outline provider no shadow is cast, so the elevation only lifts this view above
      // lower siblings.
      this.setElevation(density * 13.0F);
      this.setOutlineProvider(null);
      ViewTooltips.install(this, new EdgeHandleAccessibilityDelegate(context, this));
   }

   public static final void applyAnimatedAlpha(EdgeHandleView view, ValueAnimator animator) {
      view.setPillAlpha((Float) animator.getAnimatedValue());
   }

   private final void setPillAlpha(float pillAlpha) {
      if (this.pillAlpha != pillAlpha) {
         this.pillAlpha = pillAlpha;
         this.invalidate();
      }

   }

   /**
    * Any running fade is cancelled first. With a zero duration, or alpha already at target, the
    * value is set at once. For example, 1.0 to 0.0 over 200 ms steps pillAlpha down each frame
    * through applyAnimatedAlpha.
    */
   public final void animatePillAlpha(long duration, float target) {
      ValueAnimator running = this.pillAnimator;
      if (running != null) {
         running.cancel();
      }

      this.pillAnimator = null;
      if (duration > 0L) {
         float current = this.pillAlpha;
         if (current != target) {
            ValueAnimator animator = ValueAnimator.ofFloat(current, target);
            animator.setDuration(duration);
            animator.addUpdateListener(update -> applyAnimatedAlpha(this, update));
            animator.start();
            this.pillAnimator = animator;
            return;
         }
      }

      this.setPillAlpha(target);
   }

   public final float getPillAlpha() {
      return this.pillAlpha;
   }

   public final boolean getPillShown() {
      return this.pillShown;
   }

   @Override
   public final void onDetachedFromWindow() {
      ValueAnimator animator = this.pillAnimator;
      if (animator != null) {
         animator.cancel();
      }

      this.pillAnimator = null;
      super.onDetachedFromWindow();
   }

   @Override
   public final void onDraw(Canvas canvas) {
      super.onDraw(canvas);
      // Nothing is drawn while hidden or fully transparent.
      if (this.pillShown && !(this.pillAlpha <= 0.0F)) {
         Context context = this.getContext();
         float pillHeight = QuickInputMetrics.getHandleHeight(context);
         float viewHeight = (float)this.getHeight();
         // The pill never grows taller than the view itself.
         if (pillHeight > viewHeight) {
            pillHeight = viewHeight;
         }

         // Base alpha 200 at pillAlpha 0.5 gives 100; the clamp keeps the result in 0 to 255 even
         // if pillAlpha leaves 0 to 1.
         int alpha = RangeUtils.coerceIn(RoundingUtils.roundToInt((float)this.paintAlpha * this.pillAlpha), 0, 255);
         Paint paint = this.paint;
         paint.setAlpha(alpha);
         int width = this.getWidth();
         float halfWidth = this.pillWidth / 2.0F;
         float centerX = this.pillInset + halfWidth;

         // Ordinal 0 keeps the pill near the left edge; ordinal 1 mirrors it. At density 1 the
         // center is 3 + 2.5 = 5.5, which becomes 34.5 in a view 40 wide.
         switch(this.side.ordinal()) {
         case 0:
            break;
         case 1:
            centerX = (float)width - centerX;
            break;
         default:
            Unreachable.fail();
            return;
         }

         // The provider's y is in the parent's coordinates; the fallback, top plus half the
         // height, is built in the same space.
         Float position = (Float)this.positionProvider.run();
         float centerY;
         if (position != null) {
            centerY = position;
         } else {
            centerY = (float)this.getTop();
            centerY += (float)this.getHeight() / 2.0F;
         }

         // Subtracting getTop moves into this view's coordinates, so top 100 and position 160
         // center the pill at y 60.
         centerY -= (float)this.getTop();
         float halfHeight = pillHeight / 2.0F;
         RectF bounds = this.bounds;
         bounds.set(centerX - halfWidth, centerY - halfHeight, centerX + halfWidth, centerY + halfHeight);
         // A corner radius of half the width gives fully round ends.
         canvas.drawRoundRect(bounds, halfWidth, halfWidth, paint);
      }

   }

   public final void setPillShown(boolean pillShown) {
      if (this.pillShown != pillShown) {
         this.pillShown = pillShown;
         this.invalidate();
      }

   }
}
