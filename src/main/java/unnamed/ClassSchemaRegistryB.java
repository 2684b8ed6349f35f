/*
 * Holds one shared encoder instance whose class initializer builds a one-field ConfigKey schema
 * with annotation 1; encode always ends in an exception.
 */
package unnamed;

public final class ClassSchemaRegistryB implements Encoder {

    public static final ClassSchemaRegistryB INSTANCE = new ClassSchemaRegistryB();

    static {
        SchemaBuilder.build(SchemaBuilder.addRootField(ConfigKey.class, new ProtobufAnnotation(1)));
    }

    @Override
    public final void encode(Object input, Object output) {
        // Null input raises NullPointerException here; any other input raises ClassCastException.
        if (input == null) {
            ObjectEncoderContext encoderContext = (ObjectEncoderContext) output;
            throw null;
        }
        throw new ClassCastException();
    }
}
