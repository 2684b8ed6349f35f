package unnamed;

import java.util.List;

/**
 * One field of a form schema: its JSON path, label, help, whether it is required, its default
 * value (a JSON element or null), whether it sits under "more options", the field it follows
 * (path and value, or null), its kind, and whether it is hidden.
 */
public final class FieldNode {
    public final List path;
    public final List items;
    public final List keyPath;
    public final String label;
    public final String title;
    public final String text;
    public final String help;
    public final String reference;
    public final String description;
    public final boolean required;
    public final Object defaultValue;
    public final Object value;
    public final boolean advanced;
    public final boolean flagged;
    public final Object follows;
    public final FieldKind kind;
    public final FieldKind type;
    public final boolean hidden;
    public final String id;

    public FieldNode(List path, String label, String help, boolean required, Object defaultValue, boolean advanced, Object follows, FieldKind kind, boolean hidden) {
        this.path = path;
        this.items = path;
        this.keyPath = path;
        this.label = label;
        this.title = label;
        this.text = label;
        this.help = help;
        this.reference = help;
        this.description = help;
        this.required = required;
        this.defaultValue = defaultValue;
        this.value = defaultValue;
        this.advanced = advanced;
        this.flagged = advanced;
        this.follows = follows;
        this.kind = kind;
        this.type = kind;
        this.hidden = hidden;
        this.id = key();
    }

    /** The dotted path, e.g. "provider.model". */
    public final String key() {
        return ListUtils.joinWith(this.path, ".", null, null, null, 62);
    }

    /** The last segment of the path: the field's own name inside its parent. */
    public final String name() {
        return this.path.isEmpty() ? "" : String.valueOf(this.path.get(this.path.size() - 1));
    }

    public final boolean isRequiredField() {
        return this.required;
    }

    public final boolean isFlagged() {
        return this.advanced;
    }

    public final String getName() {
        return key();
    }

    /**
     * Copy with some values replaced. A bit of mask that is set keeps the node's own value: 1 the
     * path, 4 advanced, 8 hidden, 16 the kind.
     */
    public static final FieldNode copy(FieldNode node, List path, boolean advanced, boolean hidden, FieldKind kind, int mask) {
        return new FieldNode((mask & 1) != 0 ? node.path : path, node.label, node.help, node.required, node.defaultValue,
                (mask & 4) != 0 ? node.advanced : advanced, node.follows, (mask & 16) != 0 ? node.kind : kind,
                (mask & 8) != 0 ? node.hidden : hidden);
    }

    /**
     * The node with another help text, required and advanced flag and default value; path, label,
     * follows, kind and hidden stay. The last argument is the default-arguments marker of the
     * callers.
     */
    public static final FieldNode copyWithDefaults(FieldNode node, String help, boolean required, boolean advanced, Object defaultValue, int mask) {
        return new FieldNode(node.path, node.label, help, required, defaultValue, advanced, node.follows, node.kind, node.hidden);
    }

    public static final FieldNode copy$default(FieldNode node, List path, boolean advanced, boolean hidden, FieldKind kind, int mask) {
        return copy(node, path, advanced, hidden, kind, mask);
    }
}
