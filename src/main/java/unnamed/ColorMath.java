package unnamed;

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

    private ColorMath() {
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
