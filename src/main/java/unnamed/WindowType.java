package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/** The quick input windows, each with the feature (display mode) whose rules and permissions it follows. */
public enum WindowType {
    QUICK_INPUT_WINDOW(DisplayMode.QUICK_INPUT_WINDOW, false),
    QUICK_INPUT_ALIAS(DisplayMode.QUICK_INPUT_ALIAS, false),
    QUICK_INPUT_SEARCH_BAR(DisplayMode.QUICK_INPUT_SEARCH_BAR_WINDOW, false),
    QUICK_INPUT_CODE_WINDOW(DisplayMode.QUICK_INPUT_CODE_WINDOW, false);

    public static final Companion Companion = new Companion();
    public static final EnumEntries<WindowType> entries = EnumEntriesKt.enumEntries(values());
    public final DisplayMode displayMode;
    /** A hidden window is left out of the permission checks. */
    public final boolean hidden;

    WindowType(DisplayMode displayMode, boolean hidden) {
        this.displayMode = displayMode;
        this.hidden = hidden;
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
