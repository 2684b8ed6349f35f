/*
 * Maps each ClipFileFamily ordinal to a case number (PDF to 1, VIDEO to 2, any other family stays
 * 0) for switch statements; a constant missing at run time is skipped by catching
 * NoSuchFieldError.
 */
package unnamed;

import app.welrizo.sdk.ClipFileFamily;

public abstract class ClipFileFamilySwitchMap {
    public static final int[] $SwitchMap$app$welrizo$sdk$ClipFileFamily;

    static {
        int[] ordinals = new int[ClipFileFamily.values().length];
        try {
            ordinals[ClipFileFamily.PDF.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinals[ClipFileFamily.VIDEO.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$app$welrizo$sdk$ClipFileFamily = ordinals;
    }
}
