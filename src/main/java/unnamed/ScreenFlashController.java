/*
 * Flash overlay controller whose clear cancels and forgets any running animator, then sets the
 * view's alpha to zero through both setAlpha and hd5.a.
 */
package unnamed;

import android.animation.ValueAnimator;

public final class ScreenFlashController implements qx2 {
   public final hd5 view;
   public ValueAnimator animator;

   public ScreenFlashController(hd5 view) {
      this.view = view;
   }

   @Override
   public final void clear() {
      aa9.a("ScreenFlashView", "");
      ValueAnimator current = this.animator;
      if(current != null) {
         current.cancel();
         this.animator = null;
      }

      hd5 flashView = this.view;
      flashView.setAlpha(0.0F);
      hd5.a(flashView, 0.0F);
   }
}
