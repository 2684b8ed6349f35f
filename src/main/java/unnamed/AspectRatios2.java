/*
 * Decides whether a camera output size matches a target aspect ratio closely enough to count as
 * that ratio. isAspectRatioCompatible accepts an exact match, rejects sizes below VGA area, and
 * otherwise allows 16 pixels of slack on a side that is a multiple of 16, using
 * isWithinRatioTolerance for each check.
 */
package unnamed;

import android.util.Rational;
import android.util.Size;

import androidx.camera.core.internal.utils.SizeUtil;

public abstract class AspectRatios2 {
    public static final Rational RATIO_4_3;
    public static final Rational RATIO_3_4;
    public static final Rational RATIO_16_9;
    public static final Rational RATIO_9_16;

    static {
        RATIO_4_3 = new Rational(4, 3);
        RATIO_3_4 = new Rational(3, 4);
        RATIO_16_9 = new Rational(16, 9);
        RATIO_9_16 = new Rational(9, 16);
    }

    /**
     * A null ratio is never compatible. Example: 1920x1088 at 16:9 is not exact, but both sides
     * are multiples of 16, so 1072 (1088 minus 16) times 16/9 gives about 1905.8. That lies inside
     * the open range 1904 to 1936, so the size is accepted.
     */
    public static boolean isAspectRatioCompatible(final Rational rational, final Size size) {
        final Size threshold = SizeUtil.RESOLUTION_VGA;
        if (rational != null) {
            if (!rational.equals(new Rational(size.getWidth(), size.getHeight()))) {
                // Inexact sizes with an area under 640x480 are rejected.
                if (size.getHeight() * size.getWidth() < SizeUtil.getArea(threshold)) {
                    return false;
                }
                final int width = size.getWidth();
                final int height = size.getHeight();
                // Inverted ratio, used to predict height from width instead of width from height.
                final Rational rational2 = new Rational(rational.getDenominator(), rational.getNumerator());
                // Only the side that is a multiple of 16 is the target, so the other side is the
                // one scaled. Example: 1920x1080 at 4:3 predicts a width of 1440 from 1080, which
                // is outside 1904 to 1936.
                if (width % 16 != 0) {
                    if (height % 16 == 0) {
                        return isWithinRatioTolerance(width, height, rational2);
                    }
                    return false;
                }
                if (height % 16 != 0) {
                    return isWithinRatioTolerance(height, width, rational);
                }
                // When both sides are multiples of 16, either side may be 16 pixels short and the
                // size still passes.
                if (!isWithinRatioTolerance(Math.max(0, height - 16), width, rational)) {
                    if (!isWithinRatioTolerance(Math.max(0, width - 16), height, rational2)) {
                        return false;
                    }
                }
            }
            return true;
        }
        return false;
    }

    /**
     * n2 must be a multiple of 16 or checkArgument throws, and each caller above ensures this. The
     * check passes when n scaled by the ratio lies strictly within 16 of n2, with the lower bound
     * clamped at 0.
     */
    public static boolean isWithinRatioTolerance(final int n, final int n2, final Rational rational) {
        androidx.core.util.Preconditions.checkArgument(n2 % 16 == 0);
        final double scaled = (double) (rational.getNumerator() * n) / rational.getDenominator();
        return scaled > Math.max(0, n2 - 16) && scaled < n2 + 16;
    }
}
