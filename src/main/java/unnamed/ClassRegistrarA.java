/*
 * Registers a ConfigKey schema with SchemaBuilder once, when the class loads, by nesting three
 * bind calls tagged 1, 2 and 3. encode throws on every input: NullPointerException for null and
 * ClassCastException otherwise.
 */
package unnamed;

public final class ClassRegistrarA implements Encoder {
    public static final ClassRegistrarA INSTANCE = new ClassRegistrarA();

    static {
        SchemaBuilder.register(SchemaBuilder.bind(ConfigKey.class, SchemaBuilder.tag(SchemaBuilder.bind(ConfigKey.class, SchemaBuilder.tag(SchemaBuilder.bind(ConfigKey.class, new ProtobufAnnotation(1)), 2)), 3)));
    }

    @Override
    public final void encode(Object o, Object objectEncoderContext) {
        if (o == null) {
            ObjectEncoderContext objectEncoderContext2 = (ObjectEncoderContext) objectEncoderContext;
            throw null;
        }
        throw new ClassCastException();
    }
}
