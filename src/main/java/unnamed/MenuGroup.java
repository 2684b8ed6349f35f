/*
 * Immutable menu section that holds a name, a label, an icon and a list of entries, with value
 * equality over all four.
 */
package unnamed;

import java.util.List;

public final class MenuGroup {

    public final String name;
    public final String label;
    public final String icon;
    public final List entries;

    public MenuGroup(String name, List entries, String label, String icon) {
        // Only name, label and icon are passed to the check. entries is not passed, yet equals and
        // hashCode dereference it, so it must be non-null.
        SharedHelpers.requireNonNullStrings(name, label, icon);
        this.name = name;
        this.label = label;
        this.icon = icon;
        this.entries = entries;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof MenuGroup) {
                MenuGroup other = (MenuGroup) o;
                // The strings go through ViewDragCallback.areEqual. The list uses List.equals,
                // which compares the elements in order.
                if (ViewDragCallback.areEqual(name, other.name) && ViewDragCallback.areEqual(label, other.label) && ViewDragCallback.areEqual(icon, other.icon) && entries.equals(other.entries)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines name, label and icon with 31 as the multiplier through Formats.hashCombine,
        // then adds the entries hash, which depends on element order.
        return entries.hashCode() + Formats.hashCombine(Formats.hashCombine(name.hashCode() * 31, 31, label), 31, icon);
    }

    @Override
    public final String toString() {
        StringBuilder builder = Logger2.startMessage("", name, ", label=", label, ", icon=");
        builder.append(icon);
        builder.append(", entries=");
        builder.append(entries);
        builder.append(")");
        return builder.toString();
    }
}
