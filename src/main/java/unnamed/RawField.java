package unnamed;

import java.util.List;

/** A raw JSON field of a built form: its schema node, its text value (flag), path, problems and requiredness. */
public final class RawField implements Repository {
    public final FieldNode node;
    public final FieldValue flag;
    public final List path;
    public final List keys;
    public final PermissionRequirement requirement;

    public RawField(FieldNode node, FieldValue flag, List path, List problems, PermissionRequirement requirement) {
        this.node = node;
        this.flag = flag;
        this.path = path;
        this.keys = problems;
        this.requirement = requirement;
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
        return this.flag;
    }

    @Override
    public final List getItems() {
        return this.path;
    }
}
