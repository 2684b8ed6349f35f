/*
 * Animates a TextView's horizontal scale between scenes. Both capture methods record scaleX under
 * the same key, and createAnimator reads that key from the start and end snapshots to animate
 * between the two values.
 */
package unnamed;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.transition.Transition;
import androidx.transition.TransitionValues;

import java.util.HashMap;
import java.util.Map;

public final class TextScaleTransition extends Transition {

   /**
    * Views that are not TextViews are left without a value, which later makes createAnimator skip
    * them.
    */
   @Override
   public final void captureEndValues(TransitionValues snapshot) {
      View view = snapshot.view;
      if (view instanceof TextView) {
         float scale = ((TextView)view).getScaleX();
         snapshot.values.put("android:textscale:scale", scale);
      }

   }

   @Override
   public final void captureStartValues(TransitionValues snapshot) {
      View view = snapshot.view;
      if (view instanceof TextView) {
         float scale = ((TextView)view).getScaleX();
         snapshot.values.put("android:textscale:scale", scale);
      }

   }

   /**
    * Runs only when both snapshots exist and both views are TextViews, and a missing value counts
    * as 1.0. Example: a start of 0.8 and an end of 1.0 give an animator from 0.8 to 1.0 whose
    * updates go to a listener bound to the end view. Equal scales, such as two missing values,
    * return null, so that view gets no animation.
    */
   @Override
   public final Animator createAnimator(ViewGroup sceneRoot, TransitionValues startValues,
         TransitionValues endValues) {
      if (startValues != null && endValues != null && startValues.view instanceof TextView) {
         View endView = endValues.view;
         if (endView instanceof TextView) {
            TextView textView = (TextView)endView;
            Map start = startValues.values;
            Map end = endValues.values;
            float endScale = 1.0F;
            float startScale;
            if (start.get("android:textscale:scale") != null) {
               startScale = (Float)start.get("android:textscale:scale");
            } else {
               startScale = 1.0F;
            }

            if (end.get("android:textscale:scale") != null) {
               endScale = (Float)end.get("android:textscale:scale");
            }

            if (startScale != endScale) {
               ValueAnimator animator = ValueAnimator.ofFloat(startScale, endScale);
               animator.addUpdateListener(new ViewAnimatorListener(textView, (byte) 5));
               return animator;
            }
         }
      }

      return null;
   }
}
