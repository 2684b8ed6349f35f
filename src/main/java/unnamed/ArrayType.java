package unnamed;

/** Field kind "list": every entry is an item field; keyed is null for a plain list. */
public final class ArrayType implements FieldKind {
    public final FieldNode item;
    public final FieldNode node;
    public final FieldNode element;
    public final Integer minItems;
    public final Integer maxItems;
    public final KeyedSpec keyed;
    public final KeyedSpec identity;

    public ArrayType(FieldNode item, Integer minItems, Integer maxItems, KeyedSpec keyed) {
        this.item = item;
        this.node = item;
        this.element = item;
        this.minItems = minItems;
        this.maxItems = maxItems;
        this.keyed = keyed;
        this.identity = keyed;
    }
}
