/*
 * Derives window placement from the animation direction. toGravity picks the start or end edge for
 * a WindowConfig. The offset methods give left and right limits for a TouchConfig, using a third
 * of the width on one side and the dismiss threshold on the other.
 */
package app.welrizo.v1.bean;

import android.view.Gravity;
import app.welrizo.v1.bean.enums.AnimationDirection;

import unnamed.Unreachable;

public final class WindowConfigKt {
   public static final int toGravity(WindowConfig config) {
      int gravity;
      AnimationDirection animationDirection = config.getAnimationDirection();
      switch (animationDirection) {
         case LEFT_TO_RIGHT:
            gravity = Gravity.START;
            break;
         case RIGHT_TO_LEFT:
            gravity = Gravity.END;
            break;
         default:
            Unreachable.fail();
            return 0;
      }

      // Horizontal edge combined with bottom gravity
      return gravity | 80;
   }

   public static final int getLeftOffset(TouchConfig config, int width) {
      int offset;
      AnimationDirection animationDirection = config.getAnimationDirection();
      switch (animationDirection) {
         case LEFT_TO_RIGHT:
            // For a width of 900 this gives -300; integer division truncates, so a width of 1000
            // gives -333.
            offset = -width / 3;
            break;
         case RIGHT_TO_LEFT:
            offset = -config.getDismissThreshold();
            break;
         default:
            Unreachable.fail();
            return 0;
      }

      return offset;
   }

   public static final int getRightOffset(TouchConfig config, int width) {
      int offset;
      AnimationDirection animationDirection = config.getAnimationDirection();
      switch (animationDirection) {
         case LEFT_TO_RIGHT:
            // Mirrors getLeftOffset: here LEFT_TO_RIGHT uses the dismiss threshold and
            // RIGHT_TO_LEFT a third of the width, for example 300 for a width of 900.
            offset = config.getDismissThreshold();
            break;
         case RIGHT_TO_LEFT:
            offset = width / 3;
            break;
         default:
            Unreachable.fail();
            return 0;
      }

      return offset;
   }
}
