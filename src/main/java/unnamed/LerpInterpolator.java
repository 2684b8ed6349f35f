/*
 * Scale curve that passes 0.4 and 1.0 as bounds, with the fraction, to Interpolators.lerp.
 */
package unnamed;

public final class LerpInterpolator extends CameraUtils {
   @Override
   public final float getScale(float fraction) {
      return Interpolators.lerp(0.4F, 1.0F, fraction);
   }
}
