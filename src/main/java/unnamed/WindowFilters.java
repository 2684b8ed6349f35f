/*
 * Static rules deciding which quick-input window types the feature toggles switch on and which
 * PermissionKind categories those windows need. isCategoryEnabled ties them together: it walks the
 * non-hidden types from getEnabledWindowTypes and, for each one isWindowEnabled accepts, checks
 * whether getWindowCategories includes the requested permission. hasRecommendedTier is a separate
 * check over service status rows.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import kotlin.collections.EmptySet;
import kotlin.enums.EnumEntries;

public abstract class WindowFilters {
    public static final boolean hasRecommendedTier(List list) {
        list.getClass();
        if (list.isEmpty()) {
            return false;
        }
        Iterator it = list.iterator();
        while (it.hasNext()) {
            if (((ServiceStatusRow) it.next()).status == RowStatus.RECOMMENDED) {
                return true;
            }
        }
        return false;
    }

    public static final boolean isWindowEnabled(WindowType windowType, QuickInputFeatureToggles quickInputFeatureToggles) {
        windowType.getClass();
        quickInputFeatureToggles.getClass();
        // Branches on declaration order, so reordering the WindowType constants changes which
        // toggle each type reads; any ordinal past 3 goes to Unreachable.fail.
        switch (windowType.ordinal()) {
            case 0:
                return quickInputFeatureToggles.windowOn;
            case 1:
                return quickInputFeatureToggles.aliasOn;
            case 2:
                return quickInputFeatureToggles.searchBarOn;
            case 3:
                return quickInputFeatureToggles.codeBehavior != CodeKind.NONE;
            default:
                Unreachable.fail();
                return false;
        }
    }

    public static boolean isCategoryEnabled(PermissionKind permissionKind, QuickInputFeatureToggles quickInputFeatureToggles) {
        quickInputFeatureToggles.getClass();
        ArrayList arrayList = getEnabledWindowTypes();
        if (!arrayList.isEmpty()) {
            int size = arrayList.size();
            int i = 0;
            while (i < size) {
                Object obj = arrayList.get(i);
                i++;
                WindowType windowType = (WindowType) obj;
                if (isWindowEnabled(windowType, quickInputFeatureToggles) && getWindowCategories(windowType, quickInputFeatureToggles).contains(permissionKind)) {
                    return true;
                }
            }
        }
        return false;
    }

    public static final Set getWindowCategories(WindowType windowType, QuickInputFeatureToggles quickInputFeatureToggles) {
        DisplayMode displayMode = windowType.displayMode;
        quickInputFeatureToggles.getClass();
        // The code window contributes no categories unless its behaviour is SHOW_WINDOW, so any
        // other behaviour yields an empty set and never satisfies isCategoryEnabled.
        if (windowType == WindowType.QUICK_INPUT_CODE_WINDOW) {
            CodeKind filterCallback = quickInputFeatureToggles.codeBehavior;
            filterCallback.getClass();
            if (filterCallback != CodeKind.SHOW_WINDOW) {
                return EmptySet.INSTANCE;
            }
        }
        // The quick-input window and search bar need Accessibility on top of whatever their
        // display mode maps to; every other type uses the display-mode set alone.
        return (windowType == WindowType.QUICK_INPUT_WINDOW || windowType == WindowType.QUICK_INPUT_SEARCH_BAR) ? SetUtils2.plusElement(SetConverter.toSet(displayMode), PermissionKind.Accessibility) : SetConverter.toSet(displayMode);
    }

    /**
     * Filters only on the hidden flag, in enum order; the toggles are not consulted here, so
     * callers still need isWindowEnabled to apply them.
     */
    public static final ArrayList getEnabledWindowTypes() {
        EnumEntries entries = WindowType.entries;
        ArrayList arrayList = new ArrayList();
        entries.getClass();
        Iterator iterator = entries.iterator();
        while (iterator.hasNext()) {
            Object next = iterator.next();
            if (!((WindowType) next).hidden) {
                arrayList.add(next);
            }
        }
        return arrayList;
    }
}
