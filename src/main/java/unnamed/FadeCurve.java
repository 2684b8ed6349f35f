/*
 * Holds timing and level parameters for an alpha curve and evaluates the alpha at a time in
 * milliseconds.
 */
package unnamed;

public final class FadeCurve {
  public short fadeInMs;
  public short reserved;
  public float scale;
  public long start;
  public long endTime;
  public long fadeOutStart;
  public float floor;
  public int fadeOutMs;

  // Ramps up to 0.5 after start; once a non-negative fadeOutStart is reached,
  // ramps from (1 - floor) up to 1 instead.
  public final float alphaAt(long l) {
    long l2 = this.start;
    boolean bl = l < l2;
    if (bl) {
      return 0.0f;
    }
    long l3 = this.fadeOutStart;
    // A negative fadeOutStart disables the second phase entirely.
    bl = 0L <= l3 && l3 <= l;
    if (bl) {
      float f1 = this.floor;
      float f3 = (float)(l - l3);
      int n = this.fadeOutMs;
      f3 /= (float)n;
      float f4 = 0.0f;
      float f5 = 1.0f;
      f3 = MathUtils.clamp(f3, f4, f5);
      // With floor 0.4 and fadeOutMs 200, 100 ms past fadeOutStart: 100/200 = 0.5, and 0.5*0.4 +
      // 0.6 = 0.8.
      return f3 * f1 + (1.0f - f1);
    }
    float f6 = (float)(l - l2);
    short n = this.fadeInMs;
    f6 /= (float)n;
    float f7 = 0.0f;
    float f8 = 1.0f;
    // With fadeInMs 400, 100 ms after start: 0.25 after clamping, so the alpha is 0.125. From 400
    // ms on it holds at 0.5.
    f6 = MathUtils.clamp(f6, f7, f8);
    return f6 * 0.5f;
  }
}
