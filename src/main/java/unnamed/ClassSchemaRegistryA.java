/*
 * Holds one shared encoder instance. Its class initializer builds a schema for ConfigKey from
 * three nested field descriptors tagged 1, 2 and 3. encode never returns normally: a null value
 * and any other value both end in an exception.
 */
package unnamed;

public final class ClassSchemaRegistryA implements Encoder {

    public static final ClassSchemaRegistryA INSTANCE = new ClassSchemaRegistryA();

    static {
        Class<ConfigKey> type = ConfigKey.class;
        Class<ConfigKey> domainType = ConfigKey.class;
        // The innermost addField carries annotation 1, and each outer withTag/addField pair wraps
        // it with tag 2 and then tag 3, so this nesting fixes which tag sits outermost.
        SchemaBuilder.build(SchemaBuilder.addField(ConfigKey.class,
                SchemaBuilder.withTag(
                        SchemaBuilder.addField(domainType,
                                SchemaBuilder.withTag(
                                        SchemaBuilder.addField(type, new ProtobufAnnotation(1)),
                                        2
                                )
                        ),
                        3
                )));
    }

    @Override
    public final void encode(Object value, Object context) {
        // A null value reaches the throw after the context cast and raises NullPointerException;
        // every other value raises ClassCastException.
        if (value == null) {
            ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
            throw null;
        }
        throw new ClassCastException();
    }
}
