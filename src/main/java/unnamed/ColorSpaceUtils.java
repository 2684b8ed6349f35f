/*
 * Converts colors between packed sRGB ints and CIE XYZ, blends two colors with alpha compositing,
 * and replaces a color's alpha byte. getLuminanceY writes into a per-thread three-element buffer
 * held in TEMP_XYZ, so repeated calls on one thread reuse one array without sharing it across
 * threads. compositeColors hands each channel to blendChannel.
 */
package unnamed;

import android.graphics.Color;

public abstract class ColorSpaceUtils {
    public static final ThreadLocal TEMP_XYZ = new ThreadLocal();

    /**
     * Expects XYZ on a 0 to 100 scale. The matrix result is divided by 100, gamma-encoded, scaled
     * to 0 to 255 and clamped, so out-of-gamut inputs saturate. For example, X = Y = Z = 0 gives
     * opaque black.
     */
    public static int xyzToColor(double x, double y, double z) {
        double rLinear = (((3.2406 * x) + (-1.5372 * y)) + (-0.4986 * z)) / 100;
        double gLinear = ((-0.9689 * x) + (1.8758 * y) + (0.0415 * z)) / 100;
        double bLinear = ((0.0557 * x) + (-0.204 * y) + (1.057 * z)) / 100;

        double rSrgb = rLinear > 0.0031308 ? 1.055 * Math.pow(rLinear, 1 / 2.4) - 0.055 : rLinear * 12.92;
        double gSrgb = gLinear > 0.0031308 ? 1.055 * Math.pow(gLinear, 1 / 2.4) - 0.055 : gLinear * 12.92;
        double bSrgb = bLinear > 0.0031308 ? 1.055 * Math.pow(bLinear, 1 / 2.4) - 0.055 : bLinear * 12.92;

        int rInt = (int) Math.round(255 * rSrgb);
        int red = rInt < 0 ? 0 : Math.min(rInt, 255);

        int gInt = (int) Math.round(255 * gSrgb);
        int green = gInt < 0 ? 0 : Math.min(gInt, 255);

        int bInt = (int) Math.round(255 * bSrgb);
        int blue = bInt < 0 ? 0 : Math.min(bInt, 255);

        return Color.rgb(red, green, blue);
    }

    /**
     * Returns relative luminance in 0..1. For white, each channel is 1.0 and stays 1.0 after
     * linearizing, so Y = 0.2126 + 0.7152 + 0.0722 = 1.0.
     */
    public static double getLuminanceY(int color) {
        ThreadLocal provider = TEMP_XYZ;
        double[] outXyz = (double[]) provider.get();
        if (outXyz == null) {
            outXyz = new double[3];
            provider.set(outXyz);
        }

        int r8 = Color.red(color);
        int g8 = Color.green(color);
        int b8 = Color.blue(color);

        if (outXyz.length != 3) {
            WindowHelper.throwIllegalArgument("outXyz must have a length of 3.");
            return 0.0;
        }

        double rNorm = r8 / 255.0;
        double rLinear = rNorm < 0.04045 ? rNorm / 12.92 : Math.pow((rNorm + 0.055) / 1.055, 2.4);

        double gNorm = g8 / 255.0;
        double gLinear = gNorm < 0.04045 ? gNorm / 12.92 : Math.pow((gNorm + 0.055) / 1.055, 2.4);

        double bNorm = b8 / 255.0;
        double bLinear = bNorm < 0.04045 ? bNorm / 12.92 : Math.pow((bNorm + 0.055) / 1.055, 2.4);

        double rX = rLinear * 0.4124 + gLinear * 0.3576 + bLinear * 0.1805;
        double rY = rLinear * 0.2126 + gLinear * 0.7152 + bLinear * 0.0722;
        double rZ = rLinear * 0.0193 + gLinear * 0.1192 + bLinear * 0.9505;

        // The buffer keeps all three XYZ components on the 0 to 100 scale, even though only Y is
        // returned.
        outXyz[0] = rX * 100.0;
        outXyz[1] = rY * 100.0;
        outXyz[2] = rZ * 100.0;

        return outXyz[1] / 100.0;
    }

    public static int compositeColors(int foreground, int background) {
        int fgAlpha = Color.alpha(background);
        int bgAlpha = Color.alpha(foreground);
        // Combined coverage of both colors: two alphas of 128 give 255 - 127*127/255 = 255 - 63 =
        // 192.
        int alphaResult = 255 - (255 - bgAlpha) * (255 - fgAlpha) / 255;

        return Color.argb(
                alphaResult,
                blendChannel(Color.red(foreground), bgAlpha, Color.red(background), fgAlpha, alphaResult),
                blendChannel(Color.green(foreground), bgAlpha, Color.green(background), fgAlpha, alphaResult),
                blendChannel(Color.blue(foreground), bgAlpha, Color.blue(background), fgAlpha, alphaResult)
        );
    }

    public static int blendChannel(int fgColor, int fgAlpha, int bgColor, int bgAlpha, int finalAlpha) {
        // A fully transparent result would make the division below divide by zero, so it yields 0
        // instead.
        if (finalAlpha == 0) {
            return 0;
        }
        // Example: with a second argument of 255, the background term is zero, and a channel of
        // 255 gives 255*255*255 / (255*255) = 255.
        int mixedFg = fgColor * 255 * fgAlpha;
        int mixedBg = bgColor * bgAlpha * (255 - fgAlpha);
        return (mixedFg + mixedBg) / (finalAlpha * 255);
    }

    public static int setAlpha(int color, int alpha) {
        if (alpha < 0 || alpha > 255) {
            WindowHelper.throwIllegalArgument("alpha must be between 0 and 255.");
            return 0;
        }
        // Example: color 0xFF112233 with alpha 128 becomes 0x80112233.
        return (color & 0x00FFFFFF) | (alpha << 24);
    }
}
