package unnamed;

/**
 * What the quick input panel is measured against: the screen width it is placed in, the list's
 * margins and the search icon and collapsed button around the items (the chrome), the width of one
 * item, the widest the panel may grow, the number of items and whether the list shows.
 * QuickInputPanel.measureLayout makes it; TypedAdapter.computePanelLayout sizes the panel from it.
 */
public final class LayoutMetrics {
    public final int screenWidth;
    public final int paddingExtent;
    public final int headerExtent;
    public final int footerExtent;
    public final int rowSize;
    public final int maxExtent;
    public final int defaultRows;
    public final boolean visible;

    public LayoutMetrics(int screenWidth, int paddingExtent, int headerExtent, int footerExtent, int rowSize, int maxExtent, int defaultRows, boolean visible) {
        this.screenWidth = screenWidth;
        this.paddingExtent = paddingExtent;
        this.headerExtent = headerExtent;
        this.footerExtent = footerExtent;
        this.rowSize = rowSize;
        this.maxExtent = maxExtent;
        this.defaultRows = defaultRows;
        this.visible = visible;
    }
}
