package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A group field of a built form: its schema node and value, its path (items), its problems
 * (keys), its title, the fields shown at once and those under "more options", whether that part
 * starts open, and whether it is split off at all. The lists are returned without copying, so
 * later changes by the caller show through.
 */
public final class SyncJob implements Repository {
    public final FieldNode config;
    public final FieldNode node;
    public final FieldValue source;
    public final List items;
    public final List keys;
    public final String name;
    public final String tag;
    public final String title;
    public final String token;
    public final ArrayList pending;
    public final ArrayList nodes;
    public final ArrayList primaryItems;
    public final ArrayList finished;
    public final ArrayList advancedItems;
    public final ArrayList secondaryItems;
    public final boolean active;
    public final boolean expanded;
    public final boolean enabled;
    public final boolean showAdvanced;

    public SyncJob(FieldNode node, FieldValue source, List path, List problems, String title, ArrayList mainFields, ArrayList advancedFields, boolean expanded, boolean showAdvanced) {
        this.config = node;
        this.node = node;
        this.source = source;
        this.items = path;
        this.keys = problems;
        this.name = title;
        this.tag = title;
        this.title = title;
        this.token = title;
        this.pending = mainFields;
        this.nodes = mainFields;
        this.primaryItems = mainFields;
        this.finished = advancedFields;
        this.advancedItems = advancedFields;
        this.secondaryItems = advancedFields;
        this.active = expanded;
        this.expanded = expanded;
        this.enabled = showAdvanced;
        this.showAdvanced = showAdvanced;
    }

    @Override // unnamed.Repository
    public final List getKeys() {
        return this.keys;
    }

    @Override // unnamed.Repository
    public final FieldValue getSource() {
        return this.source;
    }

    @Override // unnamed.Repository
    public final FieldNode getStyle() {
        return this.config;
    }

    /** A group is neither marked required nor optional. */
    @Override // unnamed.Repository
    public final PermissionRequirement getSettings() {
        return PermissionRequirement.NONE;
    }

    @Override // unnamed.Repository
    public final List getItems() {
        return this.items;
    }
}
