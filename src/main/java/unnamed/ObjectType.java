package unnamed;

import java.util.List;

/** Field kind "group": a list of fields. */
public final class ObjectType implements FieldKind {
    public final List fields;
    public final List children;
    public final List members;

    public ObjectType(List fields) {
        this.fields = fields;
        this.children = fields;
        this.members = fields;
    }
}
