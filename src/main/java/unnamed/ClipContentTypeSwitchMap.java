/*
 * Builds a table that translates each ClipContentType ordinal into a fixed case number from 1 to 8
 * for switch statements. For example, PLAIN_TEXT maps to 1 and CODE maps to 8. Each assignment is
 * wrapped in its own try block, so a constant missing at runtime raises NoSuchFieldError only for
 * that slot. That slot stays 0, which matches no case, and the other slots are still filled.
 */
package unnamed;

import app.welrizo.sdk.ClipContentType;

public abstract class ClipContentTypeSwitchMap {
    public static final int[] $SwitchMap$app$welrizo$sdk$ClipContentType;

    static {
        // Sizing the array by values().length gives every runtime constant a slot, and unlisted
        // constants read 0.
        int[] map = new int[ClipContentType.values().length];
        try {
            map[ClipContentType.PLAIN_TEXT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[ClipContentType.RICH_TEXT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[ClipContentType.IMAGE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[ClipContentType.VIDEO.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            map[ClipContentType.FILES.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            map[ClipContentType.COLOR.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            map[ClipContentType.URL.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            map[ClipContentType.CODE.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$welrizo$sdk$ClipContentType = map;
    }
}
