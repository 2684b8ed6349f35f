/*
 * Lookup table that lets a switch on OcrState use fixed case numbers: OFF, NEEDS_SETUP and READY
 * map to 1, 2 and 3, and any other constant stays 0.
 */
package unnamed;

import app.welrizo.sdk.OcrState;

public abstract class OcrStateOrdinals {
    // Maps OcrState ordinals to switch case indices.
    public static final int[] $SwitchMap$app$welrizo$sdk$OcrState;

    static {
        int[] ordinals = new int[OcrState.values().length];
        // Each entry is guarded separately, so a constant missing at run time leaves its slot at 0
        // instead of failing class initialization.
        try {
            ordinals[OcrState.OFF.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[OcrState.NEEDS_SETUP.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[OcrState.READY.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$welrizo$sdk$OcrState = ordinals;
    }
}
