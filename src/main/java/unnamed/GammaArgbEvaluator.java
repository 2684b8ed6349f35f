package unnamed;

import android.animation.TypeEvaluator;

public abstract class GammaArgbEvaluator implements TypeEvaluator {
    // Alpha is blended directly, the colour channels in linear space (gamma 2.2).
    public static Integer blendGamma(float fraction, Integer startValue, Integer endValue) {
        int startColor = startValue;
        // The shift-then-mask reads each byte as 0..255 even when the sign bit is set. For
        // example, 0x80 alpha gives 128/255 ≈ 0.502.
        float startAlpha = (startColor >> 24 & 0xff) / 255f;
        float startRed = (startColor >> 16 & 0xff) / 255f;
        float startGreen = (startColor >> 8 & 0xff) / 255f;
        float startBlue = (startColor & 0xff) / 255f;
        int endColor = endValue;
        float endRed = (endColor >> 16 & 0xff) / 255f;
        float endGreen = (endColor >> 8 & 0xff) / 255f;
        float endBlue = (endColor & 0xff) / 255f;
        // Alpha is interpolated directly, without the gamma curve.
        float alpha = ((endColor >> 24 & 0xff) / 255f - startAlpha) * fraction + startAlpha;
        float linearStartRed = (float) Math.pow(startRed, 2.2);
        float linearStartGreen = (float) Math.pow(startGreen, 2.2);
        float linearStartBlue = (float) Math.pow(startBlue, 2.2);
        float linearEndRed = (float) Math.pow(endRed, 2.2);
        float linearEndGreen = (float) Math.pow(endGreen, 2.2);
        float linearEndBlue = (float) Math.pow(endBlue, 2.2);
        // Mix in linear space, then re-encode with exponent 1/2.2. Halfway from black to white:
        // 0.5^(1/2.2) ≈ 0.73, and ×255 ≈ 186 (0xBA) per channel.
        return Integer.valueOf(Math.round(alpha * 255.0f) << 24 | Math.round(((float) Math.pow((linearEndRed - linearStartRed) * fraction + linearStartRed, 0.45454545454545453d)) * 255.0f) << 16 | Math.round(((float) Math.pow((linearEndGreen - linearStartGreen) * fraction + linearStartGreen, 0.45454545454545453d)) * 255.0f) << 8 | Math.round(((float) Math.pow((linearEndBlue - linearStartBlue) * fraction + linearStartBlue, 0.45454545454545453d)) * 255.0f));
    }
}
