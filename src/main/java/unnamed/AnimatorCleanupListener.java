/*
 * Finishes the main activity's indicator animation. When an animator ends and is still the one
 * stored on the activity, the view snaps to its end offset unless the run was cancelled, and the
 * activity's animator and target index are then cleared.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import app.welrizo.v1.MainActivity;

public final class AnimatorCleanupListener extends AnimatorListenerAdapter {
   public boolean cancelled;
   public final MainActivity activity;
   public final View view;
   public final float endTranslationX;

   public AnimatorCleanupListener(MainActivity activity, View view, float endTranslationX) {
      this.activity = activity;
      this.view = view;
      this.endTranslationX = endTranslationX;
   }

   @Override
   public final void onAnimationCancel(Animator animator) {
      this.cancelled = true;
   }

   @Override
   public final void onAnimationEnd(Animator animator) {
      MainActivity activity = this.activity;
      // Identity check: an older animator ending after a newer one started leaves the newer one's
      // state alone.
      if (activity.indicatorAnimator == animator) {
         if (!this.cancelled) {
            this.view.setTranslationX(this.endTranslationX);
         }

         activity.indicatorAnimator = null;
         activity.indicatorTargetIndex = null;
      }
   }
}
