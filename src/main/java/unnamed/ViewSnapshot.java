package unnamed;

import java.util.List;

/**
 * Getter names do not match the fields. getSource returns boardSnapshot, getStyle returns
 * sourceId, getSettings returns changes and getKeys returns boardHistory.
 */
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

    public ViewSnapshot(FieldNode sourceId, FieldValue boardSnapshot, List items, List boardHistory, PermissionRequirement changes, SetState highlightedEntityId, boolean loading, boolean refreshing, String currentStackId) {
        this.sourceId = sourceId;
        this.boardSnapshot = boardSnapshot;
        // The lists are stored as passed, so later changes by the caller show through getItems and
        // getKeys.
        this.items = items;
        this.boardHistory = boardHistory;
        this.changes = changes;
        this.highlightedEntityId = highlightedEntityId;
        this.loading = loading;
        this.refreshing = refreshing;
        this.currentStackId = currentStackId;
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
