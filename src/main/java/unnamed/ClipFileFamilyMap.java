/*
 * Builds a lookup table from ClipFileFamily ordinals to fixed case numbers from 1 to 19, so a
 * switch over a family branches on a number that stays the same even if the enum's constants are
 * reordered. The static initializer fills the table once and then publishes it through the single
 * public field.
 */
package unnamed;

import app.welrizo.sdk.ClipFileFamily;

public abstract class ClipFileFamilyMap {
    // Maps each ClipFileFamily ordinal to its switch case number.
    public static final int[] $SwitchMap$app$welrizo$sdk$ClipFileFamily;

    static {
        // The array is sized by the loaded enum's constant count, so every ordinal fits. Any
        // ordinal not set below stays 0, which no case number uses.
        int[] map = new int[ClipFileFamily.values().length];
        // Each entry has its own try, so a constant missing from the loaded enum raises
        // NoSuchFieldError only for that entry and the other entries are still filled.
        try {
            map[ClipFileFamily.FALLBACK.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            map[ClipFileFamily.FOLDER.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            map[ClipFileFamily.PACKAGE.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            map[ClipFileFamily.DOCUMENT.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {}
        try {
            map[ClipFileFamily.SPREADSHEET.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {}
        try {
            map[ClipFileFamily.PRESENTATION.ordinal()] = 6;
        } catch (NoSuchFieldError ignored) {}
        try {
            map[ClipFileFamily.PDF.ordinal()] = 7;
        } catch (NoSuchFieldError ignored) {}
        try {
            map[ClipFileFamily.ARCHIVE.ordinal()] = 8;
        } catch (NoSuchFieldError ignored) {}
        try {
            map[ClipFileFamily.IMAGE.ordinal()] = 9;
        } catch (NoSuchFieldError ignored) {}
        try {
            map[ClipFileFamily.VIDEO.ordinal()] = 10;
        } catch (NoSuchFieldError ignored) {}
        try {
            map[ClipFileFamily.AUDIO.ordinal()] = 11;
        } catch (NoSuchFieldError ignored) {}
        try {
            map[ClipFileFamily.SOURCE_CODE.ordinal()] = 12;
        } catch (NoSuchFieldError ignored) {}
        try {
            map[ClipFileFamily.STRUCTURED_DATA.ordinal()] = 13;
        } catch (NoSuchFieldError ignored) {}
        try {
            map[ClipFileFamily.FONT.ordinal()] = 14;
        } catch (NoSuchFieldError ignored) {}
        try {
            map[ClipFileFamily.EXECUTABLE.ordinal()] = 15;
        } catch (NoSuchFieldError ignored) {}
        try {
            map[ClipFileFamily.DATABASE.ordinal()] = 16;
        } catch (NoSuchFieldError ignored) {}
        try {
            map[ClipFileFamily.MODEL3D.ordinal()] = 17;
        } catch (NoSuchFieldError ignored) {}
        try {
            map[ClipFileFamily.LINK.ordinal()] = 18;
        } catch (NoSuchFieldError ignored) {}
        try {
            map[ClipFileFamily.SECURITY.ordinal()] = 19;
        } catch (NoSuchFieldError ignored) {}
        // The field is assigned only after every entry is written, so readers always see the
        // finished table.
        $SwitchMap$app$welrizo$sdk$ClipFileFamily = map;
    }
}
