/*
 * Builds a lookup table from ClipPreviewType ordinals to the case numbers 1 to 7 used by switch
 * statements over that enum. Each assignment sits in its own try, so a constant missing at run
 * time raises NoSuchFieldError, which is caught and leaves that slot at 0.
 */
package unnamed;

import app.welrizo.v1.bean.ClipPreviewType;

public abstract class ClipPreviewTypeSwitchMap {

    public static final int[] $SwitchMap$app$welrizo$v1$bean$ClipPreviewType;
    static {
        // Sized by the enum's length at run time; any constant not assigned below keeps 0, which
        // matches no case.
        int[] mapping = new int[ClipPreviewType.values().length];
        try {
            mapping[ClipPreviewType.RichText.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[ClipPreviewType.Color.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[ClipPreviewType.PlainText.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[ClipPreviewType.Files.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[ClipPreviewType.Url.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[ClipPreviewType.Image.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[ClipPreviewType.Video.ordinal()] = 7;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$app$welrizo$v1$bean$ClipPreviewType = mapping;
    }

}
