package unnamed;

import java.util.List;
import java.util.Set;
import kotlin.jvm.functions.Function1;

/**
 * Builds the UI model of one child of an object field, given the child's index: the child node
 * and its value at that index, under the child's path, with the title shown, problems kept, and
 * the siblings' requiredness marker and selection keys.
 */
public final class ChildFieldBuilder implements Function1 {
    public final FieldKind kind;
    public final FormFields value;
    public final FieldNode node;
    public final List path;
    public final ContextBox state;
    public final PermissionRequirement override;
    public final Set keys;
    public final byte tag;

    public ChildFieldBuilder(FieldKind kind, FormFields value, FieldNode node, List path, ContextBox state,
            PermissionRequirement override, Set keys, byte tag) {
        this.kind = kind;
        this.value = value;
        this.node = node;
        this.path = path;
        this.state = state;
        this.override = override;
        this.keys = keys;
        this.tag = tag;
    }

    @Override
    public final Object invoke(Object index) {
        int position = ((Number) index).intValue();
        FieldNode child = (FieldNode) ((ObjectType) this.kind).fields.get(position);
        FieldValue childValue = (FieldValue) this.value.values.get(position);
        List childPath = SchemaValidator.childPath(this.node, this.path, child);
        return FormFieldFactory.buildField(child, childValue, childPath, this.state, false, this.override, this.keys, 48);
    }
}
