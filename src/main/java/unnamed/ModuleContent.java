package unnamed;

/**
 * What the root module screen shows for one phase: the status title, its message and the action
 * button's text (string resources), and whether that button may be pressed.
 */
public final class ModuleContent {
    public final int title;
    public final int message;
    public final int action;
    public final boolean enabled;

    public ModuleContent(int title, int message, int action, boolean enabled) {
        this.title = title;
        this.message = message;
        this.action = action;
        this.enabled = enabled;
    }
}
