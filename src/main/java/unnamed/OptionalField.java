package unnamed;

import java.util.List;

/**
 * A number field of a built form: its schema node and value, its path (items), its problems
 * (keys), whether it is required or optional, whether only whole numbers are taken, its unit and
 * the placeholder.
 */
public final class OptionalField implements Repository {
    public final FieldNode node;
    public final FieldNode spec;
    public final FieldValue source;
    public final FieldValue value;
    public final List items;
    public final List keys;
    public final List children;
    public final PermissionRequirement requirement;
    public final boolean integerOnly;
    public final String unit;
    public final String suffix;
    public final FieldLabel label;
    public final FieldLabel hint;
    public final FieldLabel fallback;

    public OptionalField(FieldNode node, FieldValue source, List path, List problems, PermissionRequirement requirement, boolean integerOnly, String unit, FieldLabel placeholder) {
        this.node = node;
        this.spec = node;
        this.source = source;
        this.value = source;
        this.items = path;
        this.keys = problems;
        this.children = problems;
        this.requirement = requirement;
        this.integerOnly = integerOnly;
        this.unit = unit;
        this.suffix = unit;
        this.label = placeholder;
        this.hint = placeholder;
        this.fallback = placeholder;
    }

    @Override
    public final List getKeys() {
        return this.keys;
    }

    @Override
    public final PermissionRequirement getSettings() {
        return this.requirement;
    }

    @Override
    public final FieldNode getStyle() {
        return this.node;
    }

    @Override
    public final FieldValue getSource() {
        return this.source;
    }

    @Override
    public final List getItems() {
        return this.items;
    }
}
