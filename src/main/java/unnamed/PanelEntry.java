package unnamed;

/** The screen the plugin-run dialog was opened from (its "entry" argument). */
public enum PanelEntry {
    CLIP_LIST,
    CLIP_DETAIL
}
