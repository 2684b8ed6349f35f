package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A list field of a built form: its schema node and value, its path, its problems (keys), one
 * ArrayChild per entry (items), whether entries are keyed (each shown as an expandable card under
 * its id) and whether another entry may be added.
 */
public final class ArrayField implements Repository {
    public final FieldNode node;
    public final FieldNode owner;
    public final FieldValue values;
    public final List path;
    public final List keys;
    public final ArrayList items;
    public final boolean keyed;
    public final boolean enabled;

    public ArrayField(FieldNode node, FieldValue values, List path, List problems, ArrayList items, boolean keyed, boolean enabled) {
        this.node = node;
        this.owner = node;
        this.values = values;
        this.path = path;
        this.keys = problems;
        this.items = items;
        this.keyed = keyed;
        this.enabled = enabled;
    }

    @Override
    public final List getKeys() {
        return this.keys;
    }

    @Override
    public final PermissionRequirement getSettings() {
        return PermissionRequirement.NONE;
    }

    @Override
    public final FieldNode getStyle() {
        return this.node;
    }

    @Override
    public final FieldValue getSource() {
        return this.values;
    }

    @Override
    public final List getItems() {
        return this.path;
    }
}
