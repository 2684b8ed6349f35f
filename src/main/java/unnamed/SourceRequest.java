/*
 * Immutable Repository that hands back its constructor arguments and always reports
 * PermissionRequirement.NONE. Getter names differ from field names: getStyle returns source,
 * getSource returns policy, getItems returns primaryItems and getKeys returns secondaryItems.
 * label is stored but no method here reads it.
 */
package unnamed;

import java.util.List;

public final class SourceRequest implements Repository {
    public final FieldNode source;
    public final FieldValue policy;
    public final List primaryItems;
    public final List secondaryItems;
    public final String label;

    public SourceRequest(FieldNode blossomImproveItem, FieldValue permissionSettings, List list, List list2, String str) {
        // Only the first argument is null-checked, since getClass throws NullPointerException on
        // null; the other arguments are stored even when null.
        blossomImproveItem.getClass();
        this.source = blossomImproveItem;
        this.policy = permissionSettings;
        this.primaryItems = list;
        this.secondaryItems = list2;
        this.label = str;
    }

    @Override
    public FieldNode getStyle() {
        return this.source;
    }

    @Override
    public FieldValue getSource() {
        return this.policy;
    }

    @Override
    public List getItems() {
        return this.primaryItems;
    }

    @Override
    public List getKeys() {
        return this.secondaryItems;
    }

    @Override
    public PermissionRequirement getSettings() {
        return PermissionRequirement.NONE;
    }
}
