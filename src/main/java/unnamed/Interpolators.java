/*
 * Shared animation curves and float and int interpolation helpers. The ease-in-out curve is built
 * in the static block from CurveInterpolator's default values.
 */
package unnamed;

import android.view.animation.LinearInterpolator;

public abstract class Interpolators {

  public static final CurveInterpolator EASE_IN = new CurveInterpolator((byte) 1);
  public static final CurveInterpolator EASE_OUT = new CurveInterpolator((byte) 0);
  public static final CurveInterpolator EASE_IN_OUT;

  public static final LinearInterpolator LINEAR_INTERPOLATOR;

  static {
    LINEAR_INTERPOLATOR = new LinearInterpolator();
    float[] data = CurveInterpolator.DEFAULT_VALUES;
    EASE_IN_OUT = new CurveInterpolator(data);
  }

  public static float lerp(float a, float b, float t) {
    return a + t * (b - a);
  }

  // Maps x from [x0, x1] onto [a, b], clamped at both ends.
  public static float mapRangeClamped(float a, float b, float x0, float x1, float x) {
    if (x <= x0) {
      return a;
    }
    if (x >= x1) {
      return b;
    }
    // For example, a=0, b=10, x0=2, x1=6 and x=3 give t=0.25, so the result is 2.5.
    float t = (x - x0) / (x1 - x0);
    return lerp(a, b, t);
  }

  /**
   * The parameter order is a, t, b, not a, b, t.
   */
  public static int lerpInt(int a, float t, int b) {
    // For example, a=0, b=3 and t=0.5 give round(1.5) = 2.
    return a + Math.round(t * (b - a));
  }
}
