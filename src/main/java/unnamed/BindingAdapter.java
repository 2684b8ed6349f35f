/*
 * Shared Encoder singleton. Its static initializer builds a SchemaBuilder description out of
 * twelve nested ProtobufAnnotation field entries.
 */
package unnamed;

public final class BindingAdapter implements Encoder {
    /**
     * Created once during class initialization, before the schema below is built.
     */
    public static final BindingAdapter INSTANCE;
    static {
        INSTANCE = new BindingAdapter();
        // The innermost entry carries ProtobufAnnotation(1). Each enclosing tagged call wraps the
        // one inside it with the next number, from 2 out to 12, so the outermost entry is tagged
        // 12.
        SchemaBuilder.build(SchemaBuilder.fieldEntry(ProtobufAnnotation.class, SchemaBuilder.tagged(SchemaBuilder.fieldEntry(ProtobufAnnotation.class, SchemaBuilder.tagged(SchemaBuilder.fieldEntry(ProtobufAnnotation.class, SchemaBuilder.tagged(SchemaBuilder.fieldEntry(ProtobufAnnotation.class, SchemaBuilder.tagged(SchemaBuilder.fieldEntry(ProtobufAnnotation.class, SchemaBuilder.tagged(SchemaBuilder.fieldEntry(ProtobufAnnotation.class, SchemaBuilder.tagged(SchemaBuilder.fieldEntry(ProtobufAnnotation.class, SchemaBuilder.tagged(SchemaBuilder.fieldEntry(ProtobufAnnotation.class, SchemaBuilder.tagged(SchemaBuilder.fieldEntry(ProtobufAnnotation.class, SchemaBuilder.tagged(SchemaBuilder.fieldEntry(ProtobufAnnotation.class, SchemaBuilder.tagged(SchemaBuilder.fieldEntry(ProtobufAnnotation.class, SchemaBuilder.tagged(SchemaBuilder.fieldEntry(ProtobufAnnotation.class, new ProtobufAnnotation(1)), 2)), 3)), 4)), 5)), 6)), 7)), 8)), 9)), 10)), 11)), 12)));
    }

    @Override
    public final void encode(Object arg1,Object arg1y) {
        if(arg1 == null) {
            ObjectEncoderContext writer = (ObjectEncoderContext)arg1y;
            throw null;
        }
        throw new ClassCastException();
    }
}
