/*
 * Singleton Encoder whose class initialization builds a schema from twelve nested ConfigKey
 * descriptors.
 */
package unnamed;

public final class TypeRegistry3 implements Encoder {
    /**
     * Created during class initialization before the schema block below, since static initializers
     * run in source order.
     */
    public static final TypeRegistry3 INSTANCE = new TypeRegistry3();

    static {
        // Nesting runs inside out: the innermost of call carries ProtobufAnnotation(1), and each
        // enclosing tagged call wraps the previous level with the next number, 2 through 12 at the
        // outermost; build's return value is discarded, so the block runs only for build's side
        // effects.
        SchemaBuilder.build(SchemaBuilder.of(ConfigKey.class,
                SchemaBuilder.tagged(SchemaBuilder.of(ConfigKey.class,
                SchemaBuilder.tagged(SchemaBuilder.of(ConfigKey.class,
                SchemaBuilder.tagged(SchemaBuilder.of(ConfigKey.class,
                SchemaBuilder.tagged(SchemaBuilder.of(ConfigKey.class,
                SchemaBuilder.tagged(SchemaBuilder.of(ConfigKey.class,
                SchemaBuilder.tagged(SchemaBuilder.of(ConfigKey.class,
                SchemaBuilder.tagged(SchemaBuilder.of(ConfigKey.class,
                SchemaBuilder.tagged(SchemaBuilder.of(ConfigKey.class,
                SchemaBuilder.tagged(SchemaBuilder.of(ConfigKey.class,
                SchemaBuilder.tagged(SchemaBuilder.of(ConfigKey.class,
                SchemaBuilder.tagged(SchemaBuilder.of(ConfigKey.class,
                new ProtobufAnnotation(1)), 2)), 3)), 4)), 5)), 6)), 7)), 8)), 9)), 10)), 11)), 12)));
    }

    @Override // unnamed.Encoder
    public final void encode(Object value, Object context) {
        if (value != null) {
            throw new ClassCastException();
        } else {
            ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
            throw null;
        }
    }
}
