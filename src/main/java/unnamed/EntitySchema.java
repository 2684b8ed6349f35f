/*
 * Exposes one shared Encoder INSTANCE and, when the class loads, builds a ConfigKey schema through
 * three nested addEntity calls.
 */
package unnamed;

public final class EntitySchema implements Encoder {
    public static final EntitySchema INSTANCE = new EntitySchema();

    static {
        // The innermost call starts from ProtobufAnnotation(1), and the two outer withEntityTag
        // calls add tags 2 and 3.
        SchemaBuilder.build(SchemaBuilder.addEntity(ConfigKey.class, SchemaBuilder.withEntityTag(SchemaBuilder.addEntity(ConfigKey.class, SchemaBuilder.withEntityTag(SchemaBuilder.addEntity(ConfigKey.class, new ProtobufAnnotation(1)), 2)), 3)));
    }

    @Override
    public final void encode(Object value, Object output) {
        if (value == null) {
            ObjectEncoderContext context = (ObjectEncoderContext) output;
            throw null;
        }
        throw new ClassCastException();
    }
}
