/*
 * Linear interpolation: t 0 gives a, t 1 gives b, t 0.5 the midpoint.
 */
package unnamed;

public abstract class MathUtils2 {
	public static float lerp(float a, float b, float t) {
		return (1.0f - t) * a + t * b;
	}
}
