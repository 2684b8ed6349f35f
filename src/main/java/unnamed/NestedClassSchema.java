/*
 * Registers, once when the class loads, a schema of ConfigKey messages nested four deep, with
 * field numbers 1 to 4 from the innermost outwards. encode never returns normally: it throws on
 * null and throws ClassCastException otherwise.
 */
package unnamed;

public final class NestedClassSchema implements Encoder {
    public static final NestedClassSchema INSTANCE = new NestedClassSchema();

    @Override public final void encode(Object obj, Object objCtx) {
        if (obj == null) {
            ObjectEncoderContext context = (ObjectEncoderContext) objCtx;
            throw null;
        }
        throw new ClassCastException();
    }

    static {
        SchemaBuilder.register(SchemaBuilder.message(ConfigKey.class, SchemaBuilder.field(SchemaBuilder.message(ConfigKey.class, SchemaBuilder.field(SchemaBuilder.message(ConfigKey.class, SchemaBuilder.field(SchemaBuilder.message(ConfigKey.class, new ProtobufAnnotation(1)), 2)), 3)), 4)));
    }
    
}
