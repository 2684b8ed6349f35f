package unnamed;

import app.welrizo.sdk.ClipPreviewItem;
import app.welrizo.sdk.ClipSummary;

/**
 * One clip row as ClipItemFactory.createHistoryItem builds it: the id, the type's icon code, the
 * title (with the type label as fallback), the subtitle, the quick input label, the media preview,
 * the colour hex and the clip's summary. ClipRowBinder binds the row from it.
 */
public final class ClipItemData {
    /** Line breaks of a preview text (ClipItemFactory.truncatePreview turns them into spaces). */
    public static final kotlin.text.Regex LINE_BREAKS = new kotlin.text.Regex("\\r\\n|\\r|\\n");
    /** Runs of white space, collapsed into one space. */
    public static final kotlin.text.Regex SPACE_RUNS = new kotlin.text.Regex("\\s+");

    public final String id;
    public final int iconRes;
    public final String title;
    public final String fallbackTitle;
    public final String subtitle;
    public final String label;
    public final ClipPreviewItem preview;
    public final String colorHex;
    public final ClipSummary summary;

    public ClipItemData(String id, int iconRes, String title, String fallbackTitle, String subtitle, String label, ClipPreviewItem preview, String colorHex, ClipSummary summary) {
        this.id = id;
        this.iconRes = iconRes;
        this.title = title;
        this.fallbackTitle = fallbackTitle;
        this.subtitle = subtitle;
        this.label = label;
        this.preview = preview;
        this.colorHex = colorHex;
        this.summary = summary;
    }

    public final String getId() {
        return id;
    }
}
