package unnamed;

import androidx.core.graphics.ColorUtils;

/**
 * The CIE and CAM16 constants that CamViewingConditions is computed from: the D65 reference white
 * (XYZ, Y = 100), the matrix from XYZ to the CAM16 cone responses, and the luminance of the
 * reference background (the Y of L* = 50, a mid grey).
 */
public final class ColorMath {

    /** The D65 white point in XYZ, scaled so that Y is 100. */
    public static final float[] WHITE_POINT = {95.047f, 100.0f, 108.883f};

    /** XYZ to the CAM16 cone space (the CAT16 chromatic adaptation matrix), one row per cone. */
    public static final float[][] XYZ_TO_CONE = {
            {0.401288f, 0.650173f, -0.051461f},
            {-0.250268f, 1.204414f, 0.045854f},
            {-0.002079f, 0.048952f, 0.953127f},
    };

    /** The CAM16 cone space back to XYZ: the inverse of {@link #XYZ_TO_CONE}. */
    public static final float[][] CAM16_TO_XYZ = {
            {1.8620678f, -1.0112547f, 0.14918678f},
            {0.38752654f, 0.62144744f, -0.00897398f},
            {-0.0158415f, -0.03412294f, 1.0499644f},
    };

    /** Linear sRGB (0 to 100) to XYZ under D65, one row per X, Y and Z. */
    public static final float[][] SRGB_TO_XYZ = {
            {0.41233895f, 0.35762064f, 0.18051042f},
            {0.2126f, 0.7152f, 0.0722f},
            {0.01932141f, 0.11916382f, 0.95034478f},
    };

    private ColorMath() {
    }

    /** Undoes the sRGB transfer curve of an 8-bit channel, giving linear light from 0 to 100. */
    public static float linearized(int rgbComponent) {
        float normalized = rgbComponent / 255.0f;
        if (normalized <= 0.04045f) {
            return normalized / 12.92f * 100.0f;
        }
        return (float) Math.pow((normalized + 0.055f) / 1.055f, 2.4) * 100.0f;
    }

    /** The neutral grey of the given CIE L* lightness (0 to 100), opaque; below 1 black, above 99 white. */
    public static int intFromLStar(float lStar) {
        if (lStar < 1.0f) {
            return 0xff000000;
        } else if (lStar > 99.0f) {
            return 0xffffffff;
        }
        return ColorUtils.LABToColor(lStar, 0.0, 0.0);
    }

    /** The relative luminance Y (0 to 100) of the default background, L* = 50. */
    public static float referenceLuminance() {
        return yFromLStar(50.0f);
    }

    /** Converts a CIE L* lightness (0 to 100) to the relative luminance Y (0 to 100). */
    static float yFromLStar(float lStar) {
        // Above L* = 8 the cube law holds; below it the linear segment (kappa = 24389 / 27).
        if (lStar > 8.0f) {
            double cubeRoot = (lStar + 16.0) / 116.0;
            return (float) (cubeRoot * cubeRoot * cubeRoot * 100.0);
        }
        return (float) (lStar / (24389.0 / 27.0) * 100.0);
    }
}
