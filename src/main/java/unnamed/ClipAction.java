package unnamed;

/**
 * The actions a plugin run result offers. The order is fixed: PluginRunPanel maps labels, icons
 * and handlers by ordinal.
 */
public enum ClipAction {
    COPY,
    SAVE_AS_CLIP,
    SHARE,
    INSERT,
    REPLACE_CLIP,
    CHAIN,
    REPORT,
    OPEN_LINK,
    RERUN,
    DONE
}
