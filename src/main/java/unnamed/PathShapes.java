/*
 * Builds Android paths for a rounded square and a rounded square ring, and makes a white ARGB
 * color whose alpha is a 0..1 fraction scaled to 255.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.RectF;

public abstract class PathShapes {
    public static Path roundRectRing(float f, float f2, float f3, float f4, float f5) {
        float f6 = f5 / 2.0f;
        Path path = new Path();
        // The outer square grows by half the stroke on each side and the inner one shrinks the
        // same way; e.g. x 10, side 20, stroke 4 give outer left 8 with side 24, and inner left 12
        // with side 16.
        float f7 = f - f6;
        float f8 = f2 - f6;
        float f9 = f3 + f5;
        float f10 = f4 + f6;
        Path path2 = new Path();
        RectF rectF = new RectF(f7, f8, f7 + f9, f8 + f9);
        Path.Direction direction = Path.Direction.CW;
        path2.addRoundRect(rectF, f10, f10, direction);
        float f11 = f + f6;
        float f12 = f2 + f6;
        float f13 = f3 - f5;
        float f14 = f4 - f6;
        Path path3 = new Path();
        path3.addRoundRect(new RectF(f11, f12, f11 + f13, f13 + f12), f14, f14, direction);
        path.op(path2, path3, Path.Op.DIFFERENCE);
        return path;
    }

    public static Path roundRect(float f, float f2, float f3, float f4) {
        Path path = new Path();
        path.addRoundRect(new RectF(f, f2, f + f3, f2 + f3), f4, f4, Path.Direction.CW);
        return path;
    }

    public static int alphaColor(double d) {
        return (RoundingUtils.roundToInt(MathUtils.coerceAtMost(d, 1.0d) * 255.0d) << 24) | 16777215;
    }
}
