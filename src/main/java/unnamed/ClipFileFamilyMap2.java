/*
 * Maps each ClipFileFamily ordinal to a case number: 1 for DOCUMENT, 2 for SPREADSHEET and 3 for
 * PRESENTATION. Every other family keeps the default 0.
 */
package unnamed;

import app.welrizo.sdk.ClipFileFamily;

/**
 * Ordinal lookup table used by switch statements over {@link ClipFileFamily}.
 */
public abstract class ClipFileFamilyMap2 {
    public static final int[] $SwitchMap$app$welrizo$sdk$ClipFileFamily;

    static {
        int[] familyMap = new int[ClipFileFamily.values().length];
        // Each catch of NoSuchFieldError lets the table still load when a constant is absent at
        // run time, leaving that slot at 0.
        try {
            familyMap[ClipFileFamily.DOCUMENT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            familyMap[ClipFileFamily.SPREADSHEET.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            familyMap[ClipFileFamily.PRESENTATION.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$app$welrizo$sdk$ClipFileFamily = familyMap;
    }
}
