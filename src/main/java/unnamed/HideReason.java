package unnamed;

/**
 * Why the edge handle is hidden (EdgeHandleController.update checks them in this order); reason is
 * the word written to the log.
 */
public enum HideReason {
    FEATURE("feature"),
    SETTING("setting"),
    PERMISSION("permission"),
    WINDOW("window"),
    SEARCH_BAR("search_bar");

    public final String reason;

    HideReason(String reason) {
        this.reason = reason;
    }
}
