package unnamed;

import java.util.EnumSet;
import java.util.Set;

/** The permissions each quick input feature needs. */
public abstract class SetConverter {
    /**
     * The permissions of the feature's own window or input: the alias types into fields through
     * the accessibility service, the windows draw over other apps.
     */
    public static Set toSet(DisplayMode displayMode) {
        displayMode.getClass();
        if (displayMode == DisplayMode.QUICK_INPUT_ALIAS) {
            return EnumSet.of(PermissionKind.Accessibility);
        }
        return EnumSet.of(PermissionKind.Overlay);
    }

    /**
     * Everything the feature needs before it is turned on: the quick input window and the search
     * bar also follow the focused field through the accessibility service.
     */
    public static Set permissionsFor(DisplayMode displayMode) {
        Set set = EnumSet.copyOf(toSet(displayMode));
        if (displayMode == DisplayMode.QUICK_INPUT_WINDOW || displayMode == DisplayMode.QUICK_INPUT_SEARCH_BAR_WINDOW) {
            set.add(PermissionKind.Accessibility);
        }
        return set;
    }
}
