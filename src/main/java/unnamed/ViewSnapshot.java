/*
 * An immutable Repository holding one view's state. Repository getters return stored fields under
 * other names: getStyle returns sourceId, getSource returns boardSnapshot, getKeys returns
 * boardHistory and getSettings returns changes. The constructor also copies five arguments into
 * second names: node, enabled, visible, label and children.
 */
package unnamed;

import java.util.List;

public final class ViewSnapshot implements Repository {
    public final FieldNode sourceId;
    public final FieldValue boardSnapshot;
    public final List items;
    public final List boardHistory;
    public final PermissionRequirement changes;
    public final SetState highlightedEntityId;
    public final boolean loading;
    public final boolean refreshing;
    public final String currentStackId;
    /** The secret field's node, whether a value is stored, whether it may be cleared, its label and problems. */
    public final FieldNode node;
    public final boolean enabled;
    public final boolean visible;
    public final String label;
    public final List children;

    /**
     * Lists are stored as passed rather than copied, so changes the caller makes to them show
     * through the getters and the aliased fields.
     */
    public ViewSnapshot(FieldNode sourceId, FieldValue boardSnapshot, List items, List boardHistory, PermissionRequirement changes, SetState highlightedEntityId, boolean loading, boolean refreshing, String currentStackId) {
        this.sourceId = sourceId;
        this.boardSnapshot = boardSnapshot;
        this.items = items;
        this.boardHistory = boardHistory;
        this.changes = changes;
        this.highlightedEntityId = highlightedEntityId;
        this.loading = loading;
        this.refreshing = refreshing;
        this.currentStackId = currentStackId;
        // Each alias takes the same reference or value as its source (node from sourceId, enabled
        // from loading, visible from refreshing, label from currentStackId, children from
        // boardHistory), so both names always read alike.
        this.node = sourceId;
        this.enabled = loading;
        this.visible = refreshing;
        this.label = currentStackId;
        this.children = boardHistory;
    }

    @Override // unnamed.Repository
    public final List getItems() {
        return this.items;
    }

    @Override // unnamed.Repository
    public final FieldValue getSource() {
        return this.boardSnapshot;
    }

    @Override // unnamed.Repository
    public final FieldNode getStyle() {
        return this.sourceId;
    }

    @Override // unnamed.Repository
    public final PermissionRequirement getSettings() {
        return this.changes;
    }

    @Override // unnamed.Repository
    public final List getKeys() {
        return this.boardHistory;
    }
}
