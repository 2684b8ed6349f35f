/*
 * Builds lookup tables that turn enum ordinals into small case numbers, so a switch over
 * ClipLocalSource or CollectionMarkerKind can branch on a dense int. Each array has one slot per
 * enum value, and any ordinal left unassigned stays 0, which matches no numbered case.
 */
package unnamed;

import app.welrizo.sdk.CollectionMarkerKind;
import app.welrizo.v1.bean.ClipLocalSource;

/**
 * Maps enum ordinals to the case indices used by switch statements.
 */
public abstract class ClipSourceSwitchMaps {
    public static final int[] $SwitchMap$app$welrizo$v1$bean$ClipLocalSource;
    public static final int[] $SwitchMap$app$welrizo$sdk$CollectionMarkerKind;

    static {
        int[] sourceMap = new int[ClipLocalSource.values().length];
        // Each assignment has its own try, so a constant missing from the enum at run time raises
        // NoSuchFieldError and is skipped while the other mappings stay in place.
        try {
            sourceMap[ClipLocalSource.SMS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            sourceMap[ClipLocalSource.SCREENSHOT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            sourceMap[ClipLocalSource.CLIPBOARD.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$welrizo$v1$bean$ClipLocalSource = sourceMap;
        int[] markerMap = new int[CollectionMarkerKind.values().length];
        try {
            markerMap[CollectionMarkerKind.COLOR.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            markerMap[CollectionMarkerKind.GLYPH.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$welrizo$sdk$CollectionMarkerKind = markerMap;
    }
}
