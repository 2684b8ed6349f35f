package unnamed;

import android.util.TypedValue;

/**
 * Sizes of a file clip's content (ClipFilesContentView): text sizes in textSizeUnit (sp), the rest
 * in dp. COMPACT is the denser list style.
 */
public enum ContentMetrics {
    REGULAR(14.0f, 8.0f, 24.0f, 4.0f, 12.0f, 6.0f),
    COMPACT(12.0f, 6.0f, 20.0f, 4.0f, 11.0f, 4.0f);

    public final int textSizeUnit = TypedValue.COMPLEX_UNIT_SP;
    public final float textSize;
    public final float spacing;
    public final float iconSize;
    public final float iconPadding;
    public final float captionTextSize;
    public final float captionSpacing;

    ContentMetrics(float textSize, float spacing, float iconSize, float iconPadding, float captionTextSize, float captionSpacing) {
        this.textSize = textSize;
        this.spacing = spacing;
        this.iconSize = iconSize;
        this.iconPadding = iconPadding;
        this.captionTextSize = captionTextSize;
        this.captionSpacing = captionSpacing;
    }
}
