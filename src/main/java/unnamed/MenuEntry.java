package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * One action of the clip detail screen: its label, its icon, what it is (may be null), whether it
 * is the screen's primary action, and the handler that runs it with the tapped view.
 */
public final class MenuEntry {
    public final int titleRes;
    public final int iconRes;
    public final MenuAction action;
    public final boolean primary;
    public final Function1 handler;

    public MenuEntry(int titleRes, int iconRes, MenuAction action, boolean primary, Function1 handler) {
        this.titleRes = titleRes;
        this.iconRes = iconRes;
        this.action = action;
        this.primary = primary;
        this.handler = handler;
    }
}
