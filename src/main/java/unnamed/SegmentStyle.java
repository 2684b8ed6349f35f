package unnamed;

/** How a form shows a short list of options: inline segments, or a picker row that opens a panel. */
public enum SegmentStyle {
    SEGMENTED,
    PANEL
}
