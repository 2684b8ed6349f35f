package unnamed;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.HashMap;

public final class TextScaleTransition extends Transition2 {

   @Override
   public final void captureEndValues(TransitionSnapshot snapshot) {
      View view = snapshot.view;
      if (view instanceof TextView) {
         float scale = ((TextView)view).getScaleX();
         snapshot.values.put("android:textscale:scale", scale);
      }

   }

   @Override
   public final void captureStartValues(TransitionSnapshot snapshot) {
      View view = snapshot.view;
      if (view instanceof TextView) {
         float scale = ((TextView)view).getScaleX();
         snapshot.values.put("android:textscale:scale", scale);
      }

   }

   @Override
   public final Animator createAnimator(ViewGroup sceneRoot, TransitionSnapshot startValues,
         TransitionSnapshot endValues) {
      if (startValues != null && endValues != null && startValues.view instanceof TextView) {
         View endView = endValues.view;
         if (endView instanceof TextView) {
            TextView textView = (TextView)endView;
            HashMap start = startValues.values;
            HashMap end = endValues.values;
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
