/*
 * An immutable value describing a named feature group with an icon and its item list, compared and
 * hashed over all four fields.
 */
package unnamed;

import java.util.ArrayList;

public final class FeatureGroup {
    public final String id;
    public final String title;
    public final FeatureIcon icon;
    public final ArrayList items;

    public FeatureGroup(String id, String title, FeatureIcon icon, ArrayList items) {
        // Only id and title are null-checked; icon and items are dereferenced by equals and
        // hashCode, so a null there makes those methods throw NullPointerException.
        if (id == null) throw new NullPointerException();
        if (title == null) throw new NullPointerException();
        this.id = id;
        this.title = title;
        this.icon = icon;
        this.items = items;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof FeatureGroup) {
                FeatureGroup that = (FeatureGroup) other;
                if (ViewDragCallback.areEqual(id, that.id) &&
                    ViewDragCallback.areEqual(title, that.title) &&
                    this.icon.equals(that.icon) &&
                    this.items.equals(that.items)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds id, title, icon and items in that order, with a multiplier of 31 between steps, so
        // equal groups get equal hashes.
        int result = id.hashCode() * 31;
        result = Formats.combineHash(result, 31, title);
        result = (this.icon.hashCode() + result) * 31;
        return items.hashCode() + result;
    }

    @Override
    public final String toString() {
        // Produces e.g. FeatureGroup(id=a, title=B, icon=..., items=[...]).
        StringBuilder sb = new StringBuilder("FeatureGroup(id=");
        sb.append(id);
        sb.append(", title=");
        sb.append(title);
        sb.append(", icon=");
        sb.append(icon);
        sb.append(", items=");
        sb.append(items);
        sb.append(")");
        return sb.toString();
    }
}
