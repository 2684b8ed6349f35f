package unnamed;

import java.util.List;

/**
 * A text field of a built form: its schema node and value, its path (items), its problems (keys),
 * whether it is required or optional, whether it is multi-line, its input kind, the placeholder,
 * whether it holds a path (shown monospace), and the languages offered for a "language" field.
 */
public final class TextVariable implements Repository {
    public final FieldNode node;
    public final FieldNode spec;
    public final FieldValue source;
    public final FieldValue value;
    public final List items;
    public final List keys;
    public final List children;
    public final PermissionRequirement requirement;
    public final boolean multiline;
    public final boolean flag;
    public final InputKind inputKind;
    public final InputKind kind;
    public final FieldLabel label;
    public final FieldLabel hint;
    public final FieldLabel fallbackLabel;
    public final boolean monospace;
    public final List options;

    public TextVariable(FieldNode node, FieldValue source, List path, List problems, PermissionRequirement requirement, boolean multiline, InputKind inputKind, FieldLabel placeholder, boolean isPath, List languages) {
        this.node = node;
        this.spec = node;
        this.source = source;
        this.value = source;
        this.items = path;
        this.keys = problems;
        this.children = problems;
        this.requirement = requirement;
        this.multiline = multiline;
        this.flag = multiline;
        this.inputKind = inputKind;
        this.kind = inputKind;
        this.label = placeholder;
        this.hint = placeholder;
        this.fallbackLabel = placeholder;
        this.monospace = isPath;
        this.options = languages;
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
