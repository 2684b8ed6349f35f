/*
 * Registers a ConfigKey schema with SchemaBuilder when the class loads, by nesting five link calls
 * marked 1 through 5 around a ProtobufAnnotation of 1. encode throws on every input.
 */
package unnamed;

public final class ClassRegistrarB implements Encoder {
    public static final ClassRegistrarB INSTANCE = new ClassRegistrarB();

    static {
        SchemaBuilder.register(SchemaBuilder.link(ConfigKey.class, SchemaBuilder.mark(SchemaBuilder.link(ConfigKey.class, SchemaBuilder.mark(SchemaBuilder.link(ConfigKey.class, SchemaBuilder.mark(SchemaBuilder.link(ConfigKey.class, SchemaBuilder.mark(SchemaBuilder.link(ConfigKey.class, new ProtobufAnnotation(1)), 2)), 3)), 4)), 5)));
    }

    @Override
    public final void encode(Object o, Object objectEncoderContext) {
        if (o == null) {
            // The cast runs first, so a context of the wrong type throws ClassCastException before
            // the null throw is reached.
            ObjectEncoderContext objectEncoderContext2 = (ObjectEncoderContext) objectEncoderContext;
            throw null;
        }
        throw new ClassCastException();
    }
}
