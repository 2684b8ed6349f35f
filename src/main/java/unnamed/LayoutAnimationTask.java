/*
 * Runnable that animates the top action bar of an ActionBarOverlayLayout, either back to its
 * resting position or up by its full height, depending on the mode byte given at construction.
 * Each run first halts any running hide-offset animation, then stores the new animator in the
 * layout and attaches the layout's own top-animator listener.
 */
package unnamed;

import androidx.appcompat.widget.ActionBarOverlayLayout;

public final class LayoutAnimationTask implements Runnable {
   public final byte mode;
   public final ActionBarOverlayLayout layout;

   public LayoutAnimationTask(ActionBarOverlayLayout layout, byte mode) {
      super();
      this.mode = mode;
      this.layout = layout;
   }

   // Mode 0 slides the action bar back into view; any other mode slides it up out of view.
   @Override
   public final void run() {
      byte mode = this.mode;
      ActionBarOverlayLayout layout = this.layout;
      switch (mode) {
         case 0:
            // Halting first keeps two animators from driving translationY at the same time.
            layout.haltActionBarHideOffsetAnimations();
            layout.mCurrentActionBarTopAnimator = layout.mActionBarTop.animate().translationY(0.0F).setListener(layout.mTopAnimatorListener);
            return;
         default:
            layout.haltActionBarHideOffsetAnimations();
            layout.mCurrentActionBarTopAnimator = layout.mActionBarTop.animate().translationY(-layout.mActionBarTop.getHeight()).setListener(layout.mTopAnimatorListener);
            return;
      }
   }
}
