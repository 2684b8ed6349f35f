/*
 * Computes one fixed set of CAM16 viewing-condition parameters when the class loads, from
 * ColorMath's white point, reference luminance and XYZ-to-cone matrix, and exposes them as public
 * final fields. The private factory derives, in order: adapting luminance, degree of adaptation,
 * per-channel discount factors, the luminance-level factor FL, the background terms, and the
 * achromatic response of the white. It then passes all of them to the constructor. The constructor
 * stores rgbDiscount by reference, so everyone using CAM16_DEFAULT shares the same array.
 */
package unnamed;

/**
 * CAM16 viewing conditions, computed from the reference white point and luminance of {@link ColorMath}.
 */
public final class CamViewingConditions {

    /**
     * Default viewing conditions: average surround, no illuminant discounting.
     */
    public static final CamViewingConditions CAM16_DEFAULT = create();
    public final float relativeLuminance;
    public final float achromaticResponse;
    public final float nBb;
    public final float nCb;
    public final float surround;
    public final float chromaticInduction;
    public final float[] rgbDiscount;
    public final float fl;
    public final float flRoot;
    public final float z;

    public CamViewingConditions(
            float relativeLuminance,
            float achromaticResponse,
            float nBb,
            float nCb,
            float surround,
            float chromaticInduction,
            float[] rgbDiscount,
            float fl,
            float flRoot,
            float z) {
        this.relativeLuminance = relativeLuminance;
        this.achromaticResponse = achromaticResponse;
        this.nBb = nBb;
        this.nCb = nCb;
        this.surround = surround;
        this.chromaticInduction = chromaticInduction;
        this.rgbDiscount = rgbDiscount;
        this.fl = fl;
        this.flRoot = flRoot;
        this.z = z;
    }

    private static CamViewingConditions create() {
        // Adapting luminance is the reference luminance scaled by the fixed constant and divided
        // by 100. Every later factor depends on this value.
        final float adaptingLuminance = (float) (ColorMath.referenceLuminance() * 63.66197723675813 / 100.0);
        final float[] whitePoint = ColorMath.WHITE_POINT;
        final float[][] matrix = ColorMath.XYZ_TO_CONE;
        // White point converted by the matrix rows
        final float lr = matrix[0][0] * whitePoint[0] + matrix[0][1] * whitePoint[1] + matrix[0][2] * whitePoint[2];
        final float lg = matrix[1][0] * whitePoint[0] + matrix[1][1] * whitePoint[1] + matrix[1][2] * whitePoint[2];
        final float lb = matrix[2][0] * whitePoint[0] + matrix[2][1] * whitePoint[1] + matrix[2][2] * whitePoint[2];
        // The degree of adaptation comes from an exponential of the adapting luminance. The
        // trailing factor of 1.0 is the surround multiplier.
        final float fDRgbInverse =
                (1.0f - (float) Math.exp((-adaptingLuminance - 42.0f) / 92.0f) * 0.2777778f) * 1.0f;
        // Clamping to [0, 1] keeps each discount below between 1 and 100 divided by that channel's
        // white response.
        final float fD = (fDRgbInverse > 1.0f) ? 1.0f : ((fDRgbInverse < 0.0f) ? 0.0f : fDRgbInverse);
        // Each channel blends 100 over the white's cone response with 1, weighted by fD. At fD = 1
        // the result is 100 / lr, and at fD = 0 it is exactly 1.
        final float dRgbInverseR = 100.0f / lr * fD + 1.0f - fD;
        final float dRgbInverseG = 100.0f / lg * fD + 1.0f - fD;
        final float dRgbInverseB = 100.0f / lb * fD + 1.0f - fD;
        final float[] rgbDInverse = new float[]{dRgbInverseR, dRgbInverseG, dRgbInverseB};
        // FL mixes a cube-root term and the luminance itself, weighted by k^4. For example, a
        // luminance of 0 gives k = 1, k4 = 1, k4F = 0 and so fl = 0.
        final float k = 1.0f / (5.0f * adaptingLuminance + 1.0f);
        final float k4 = k * k * k * k;
        final float k4F = 1.0f - k4;
        final float fl = 0.1f * k4F * k4F * (float) Math.cbrt(adaptingLuminance * 5.0) + k4 * adaptingLuminance;
        // n is the ratio of reference luminance to the white's Y. Both z and nbb derive from it,
        // and the same nbb value is passed for nCb as well.
        final float n = ColorMath.referenceLuminance() / whitePoint[1];
        final float z = (float) Math.sqrt(n) + 1.48f;
        final float nbb = 0.725f / (float) Math.pow(n, 0.2);
        // Each white cone response is scaled by its discount and FL, raised to 0.42, and then
        // compressed by 400x / (x + 27.13).
        final float rAFactor = (float) Math.pow(rgbDInverse[0] * fl * lr / 100.0, 0.42);
        final float gAFactor = (float) Math.pow(rgbDInverse[1] * fl * lg / 100.0, 0.42);
        final float bAFactor = (float) Math.pow(rgbDInverse[2] * fl * lb / 100.0, 0.42);
        final float[] rgbAFactors =
                new float[]{
                        (400.0f * rAFactor) / (rAFactor + 27.13f),
                        (400.0f * gAFactor) / (gAFactor + 27.13f),
                        (400.0f * bAFactor) / (bAFactor + 27.13f),
                };

        // The white's achromatic response weights red twice, green once and blue by 0.05, then
        // scales the sum by nbb.
        final float achromaticResponse =
                ((2.0f * rgbAFactors[0]) + rgbAFactors[1] + (0.05f * rgbAFactors[2])) * nbb;

        // Arguments follow the constructor order. relativeLuminance receives n, surround is fixed
        // at 0.69, chromaticInduction at 1.0, and flRoot is FL raised to 0.25.
        return new CamViewingConditions(
                n,
                achromaticResponse,
                nbb,
                nbb,
                0.69f,
                1.0f,
                rgbDInverse,
                fl,
                (float) Math.pow(fl, 0.25d),
                z);
    }
}
