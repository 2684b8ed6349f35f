package unnamed;

import app.welrizo.v1.bean.ClipPreviewType;

public abstract class ClipPreviewTypeSwitchMap2 {
    public static final int[] $SwitchMap$app$welrizo$v1$bean$ClipPreviewType;

    static {
        int[] map = new int[ClipPreviewType.values().length];
        try {
            map[ClipPreviewType.RichText.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            map[ClipPreviewType.Color.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            map[ClipPreviewType.PlainText.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            map[ClipPreviewType.Image.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            map[ClipPreviewType.Video.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            map[ClipPreviewType.Url.ordinal()] = 6;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            map[ClipPreviewType.Files.ordinal()] = 7;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$app$welrizo$v1$bean$ClipPreviewType = map;
    }
}
