/*
 * Holds a color in the CAM16 appearance model and converts between it and ARGB ints. fromInt
 * linearizes the sRGB channels and maps them to XYZ and then to cone space. It then applies the
 * viewing-condition discount and nonlinear adaptation, and derives hue, J and chroma from the
 * opponent signals. fromJch builds a color straight from J, chroma and hue under the default
 * conditions. toInt runs the same pipeline backwards for the given conditions and ends with
 * ColorUtils.XYZToColor.
 */
package unnamed;

import android.graphics.Color;

import androidx.core.graphics.ColorUtils;

public final class Cam16Color {
    public final float chroma;
    public final float lightness;
    public final float brightness;
    public final float aStar;
    public final float bStar;

    /**
     * Degrees. fromInt keeps this in [0, 360), while fromJch stores whatever hue it is given.
     */
    public final float hue;

    public Cam16Color(float hue, float chroma, float lightness, float brightness, float aStar, float bStar) {
        this.hue = hue;
        this.chroma = chroma;
        this.lightness = lightness;
        this.brightness = brightness;
        this.aStar = aStar;
        this.bStar = bStar;
    }

    // Converts an sRGB color into CAM16 under the default viewing conditions.
    public static Cam16Color fromInt(int argb) {
        CamViewingConditions conditions = CamViewingConditions.CAM16_DEFAULT;
        float redL = ColorMath.linearized(Color.red(argb));
        float greenL = ColorMath.linearized(Color.green(argb));
        float blueL = ColorMath.linearized(Color.blue(argb));
        float[][] srgbToXyz = ColorMath.SRGB_TO_XYZ;
        float x = srgbToXyz[0][0] * redL + srgbToXyz[0][1] * greenL + srgbToXyz[0][2] * blueL;
        float y = srgbToXyz[1][0] * redL + srgbToXyz[1][1] * greenL + srgbToXyz[1][2] * blueL;
        float z = srgbToXyz[2][0] * redL + srgbToXyz[2][1] * greenL + srgbToXyz[2][2] * blueL;
        float[][] xyzToCam16 = ColorMath.XYZ_TO_CONE;
        float rC = xyzToCam16[0][0] * x + xyzToCam16[0][1] * y + xyzToCam16[0][2] * z;
        float gC = xyzToCam16[1][0] * x + xyzToCam16[1][1] * y + xyzToCam16[1][2] * z;
        float bC = xyzToCam16[2][0] * x + xyzToCam16[2][1] * y + xyzToCam16[2][2] * z;
        float[] rgbD = conditions.rgbDiscount;
        float flRoot = conditions.flRoot;
        float surround = conditions.surround;
        float aw = conditions.achromaticResponse;
        float rD = rgbD[0] * rC;
        float gD = rgbD[1] * gC;
        float bD = rgbD[2] * bC;
        float fl = conditions.fl;
        // Post-adaptation compression: each discounted channel is scaled by fl/100, raised to
        // 0.42, then mapped through 400·x/(x+27.13). abs and signum make negative channels
        // compress symmetrically.
        float rAF = (float) Math.pow(Math.abs(rD) * fl / 100.0, 0.42);
        float gAF = (float) Math.pow(Math.abs(gD) * fl / 100.0, 0.42);
        float bAF = (float) Math.pow(Math.abs(bD) * fl / 100.0, 0.42);
        float rA = Math.signum(rD) * 400.0F * rAF / (rAF + 27.13F);
        float gA = Math.signum(gD) * 400.0F * gAF / (gAF + 27.13F);
        float bA = Math.signum(bD) * 400.0F * bAF / (bAF + 27.13F);
        double bADouble = bA;
        // Opponent signals: red-green a = (11R − 12G + B)/11 and yellow-blue b = (R + G − 2B)/9.
        float redGreen = (float) (gA * -12.0 + rA * 11.0 + bADouble) / 11.0F;
        float yellowBlue = (float) (rA + gA - bADouble * 2.0) / 9.0F;
        float gA20 = gA * 20.0F;
        // u feeds the chroma denominator, and p2 = (40R + 20G + B)/20 is the achromatic signal
        // used for J.
        float u = (21.0F * bA + (rA * 20.0F + gA20)) / 20.0F;
        float p2 = (rA * 40.0F + gA20 + bA) / 20.0F;
        float hue = (float) Math.atan2(yellowBlue, redGreen) * 180.0F / 3.1415927F;
        // atan2 yields degrees in (−180, 180]. Negative values are moved into range, so −90
        // becomes 270.
        if (hue < 0.0F) {
            hue += 360.0F;
        } else if (hue >= 360.0F) {
            hue -= 360.0F;
        }
        float hueRadians = 3.1415927F * hue / 180.0F;
        // J = 100·(p2·nBb/aw)^(surround·z).
        float j = (float) Math.pow(p2 * conditions.nBb / aw, surround * conditions.z) * 100.0F;
        // Hues below 20.14 are shifted up by 360 before the eccentricity term cos(h+2)+3.8. The
        // 3846.1538 factor equals 50000/13.
        float t = (float) (Math.cos((hue < 20.14 ? 360.0F + hue : hue) * 3.141592653589793 / 180.0 + 2.0) + 3.8)
                * 0.25F * 3846.1538F * conditions.chromaticInduction * conditions.nCb
                * (float) Math.sqrt(yellowBlue * yellowBlue + redGreen * redGreen) / (u + 0.305F);
        // chroma = (1.64 − 0.29^n)^0.73 · t^0.9 · sqrt(J/100).
        float chroma = (float) Math.pow(1.64 - Math.pow(0.29, conditions.relativeLuminance), 0.73) * (float) Math.pow(t, 0.9)
                * (float) Math.sqrt(j / 100.0);
        // Log-compressed colorfulness: ln(1 + 0.0228·flRoot·chroma) scaled by 43.85965, which is
        // 1/0.0228.
        float m = (float) Math.log(flRoot * chroma * 0.0228F + 1.0F) * 43.85965F;
        double hueRadiansDouble = hueRadians;
        float aStar = m * (float) Math.cos(hueRadiansDouble);
        float bStar = m * (float) Math.sin(hueRadiansDouble);
        // The field named brightness receives 1.7·J/(0.007·J + 1), not a separate brightness
        // computation.
        return new Cam16Color(hue, chroma, j, 1.7F * j / (0.007F * j + 1.0F), aStar, bStar);
    }

    public static Cam16Color fromJch(float lightness, float chroma, float hue) {
        CamViewingConditions viewingConditions = CamViewingConditions.CAM16_DEFAULT;
        float surround = viewingConditions.surround;

        // Uses the same log compression as fromInt. The a* and b* parts come from cos and sin of
        // hue converted to radians by scaledHue/180, without normalizing hue first.
        float pow = 43.85965f * ((float) Math.log((viewingConditions.flRoot * chroma * 0.0228d) + 1.0d));
        float scaledHue = 3.1415927f * hue;
        return new Cam16Color(hue, chroma, lightness, (1.7f * lightness) / ((lightness * 0.007f) + 1.0f), pow * ((float) Math.cos(scaledHue / 180.0f)), pow * ((float) Math.sin(scaledHue / 180.0f)));
    }

    // Converts this color back to an ARGB int under the given viewing conditions.
    public final int toInt(CamViewingConditions viewingConditions) {
        float chroma = this.chroma;
        float lightness = this.lightness;
        float alpha;
        // A zero chroma or zero J forces alpha to 0. This avoids dividing by sqrt(0) when J is 0,
        // and then t is 0 too.
        if (chroma != 0.0 && lightness != 0.0) {
            alpha = chroma / (float) Math.sqrt(lightness / 100.0);
        } else {
            alpha = 0.0F;
        }
        float n = viewingConditions.relativeLuminance;
        float fl = viewingConditions.fl;
        // Inverts the chroma formula: t = (alpha/(1.64 − 0.29^n)^0.73)^(1/0.9).
        float t = (float) Math.pow(alpha / Math.pow(1.64 - Math.pow(0.29, n), 0.73), 1.1111111111111112);
        double hueRadians = hue * 3.1415927F / 180.0F;
        float eHue = (float) (Math.cos(2.0 + hueRadians) + 3.8) * 0.25F;
        // Recovers the achromatic signal from J: aw·(J/100)^(1/(surround·z)).
        float ac = viewingConditions.achromaticResponse * (float) Math.pow(lightness / 100.0, 1.0 / viewingConditions.surround / viewingConditions.z);
        float p1 = eHue * 3846.1538F * viewingConditions.chromaticInduction * viewingConditions.nCb;
        float p2 = ac / viewingConditions.nBb;
        float hueSin = (float) Math.sin(hueRadians);
        float hueCos = (float) Math.cos(hueRadians);
        // Solves for the opponent magnitude gamma from t, the achromatic term p2 and the hue
        // direction. Multiplying gamma by cos and sin of the hue gives a and b.
        float gamma = (0.305F + p2) * 23.0F * t / (t * 108.0F * hueSin + (11.0F * t * hueCos + p1 * 23.0F));
        float redGreen = hueCos * gamma;
        float yellowBlue = gamma * hueSin;
        float p2Scaled = p2 * 460.0F;
        // Linear inverse of the opponent equations, giving back the three adapted channels from
        // p2, a and b.
        float rA = (288.0F * yellowBlue + (451.0F * redGreen + p2Scaled)) / 1403.0F;
        float gA = (p2Scaled - 891.0F * redGreen - 261.0F * yellowBlue) / 1403.0F;
        float bA = (p2Scaled - redGreen * 220.0F - yellowBlue * 6300.0F) / 1403.0F;
        // Inverse compression: |x|·27.13/(400 − |x|), clamped at 0, raised to 1/0.42 (2.381) and
        // scaled by 100/fl. The sign of x is restored afterwards.
        float rCBase = (float) Math.max(0.0, Math.abs(rA) * 27.13 / (400.0 - Math.abs(rA)));
        float signum = Math.signum(rA);
        float flScale = 100.0F / fl;
        float rC = signum * flScale * (float) Math.pow(rCBase, 2.380952380952381);
        float gCBase = (float) Math.max(0.0, Math.abs(gA) * 27.13 / (400.0 - Math.abs(gA)));
        float gC = Math.signum(gA) * flScale * (float) Math.pow(gCBase, 2.380952380952381);
        float bCBase = (float) Math.max(0.0, Math.abs(bA) * 27.13 / (400.0 - Math.abs(bA)));
        float bC = Math.signum(bA) * flScale * (float) Math.pow(bCBase, 2.380952380952381);
        float[] rgbD = viewingConditions.rgbDiscount;
        // Undoes the per-channel discount applied in fromInt.
        float rF = rC / rgbD[0];
        float gF = gC / rgbD[1];
        float bF = bC / rgbD[2];
        float[][] camToXyz = ColorMath.CAM16_TO_XYZ;
        float x = camToXyz[0][0] * rF + camToXyz[0][1] * gF + camToXyz[0][2] * bF;
        float y = camToXyz[1][0] * rF + camToXyz[1][1] * gF + camToXyz[1][2] * bF;
        float z = camToXyz[2][0] * rF + camToXyz[2][1] * gF + camToXyz[2][2] * bF;
        return ColorUtils.XYZToColor(x, y, z);
    }
}
