package unnamed;

/**
 * How a clip row of a list is shown apart from the clip itself: whether it is selected, whether
 * it carries the unread dot, its check box state (null hides the box), a status line, the icon
 * and text used when the row has no clip, whether an empty row shows a placeholder, and the
 * extra chips.
 */
public final class ClipListItem {
    public final boolean selected;
    public final boolean showDot;
    public final int defaultIconRes;
    public final Boolean checked;
    public final String subtitle;
    public final String defaultText;
    public final ClipRowExtra extra;
    public final boolean placeholder;

    public ClipListItem(boolean selected, boolean showDot, int defaultIconRes, Boolean checked, String subtitle, String defaultText, ClipRowExtra extra, boolean placeholder) {
        this.selected = selected;
        this.showDot = showDot;
        this.defaultIconRes = defaultIconRes;
        this.checked = checked;
        this.subtitle = subtitle;
        this.defaultText = defaultText;
        this.extra = extra;
        this.placeholder = placeholder;
    }

    /**
     * The callers' form: a set bit of mask takes the default (false, 0 or null) for that
     * parameter, in parameter order.
     */
    public ClipListItem(boolean selected, boolean showDot, int defaultIconRes, Boolean checked, String subtitle, String defaultText, ClipRowExtra extra, int mask) {
        this((mask & 1) == 0 && selected, (mask & 2) == 0 && showDot, (mask & 4) != 0 ? 0 : defaultIconRes,
                (mask & 8) != 0 ? null : checked, (mask & 16) != 0 ? null : subtitle, (mask & 32) != 0 ? null : defaultText,
                (mask & 64) != 0 ? null : extra, false);
    }
}
