/*
 * Registers a seven-field message-type schema on ConfigKey when the class loads, and exposes one
 * shared encoder whose encode method never returns normally.
 */
package unnamed;

public final class DeviceSchemaConfig implements Encoder {
    public static final DeviceSchemaConfig INSTANCE;

    static {
        DeviceSchemaConfig instance = new DeviceSchemaConfig();
        INSTANCE = instance;
        Class<ConfigKey> cls = ConfigKey.class;
        // The calls nest inside out: the innermost wraps annotation number 1, and each of the six
        // outer tag and wrap pairs adds the next tag, from 2 up to 7.
        SchemaBuilder.build(SchemaBuilder.wrapMessageType(cls, SchemaBuilder.tagMessageType(SchemaBuilder.wrapMessageType(cls, SchemaBuilder.tagMessageType(SchemaBuilder.wrapMessageType(cls, SchemaBuilder.tagMessageType(SchemaBuilder.wrapMessageType(cls, SchemaBuilder.tagMessageType(SchemaBuilder.wrapMessageType(cls, SchemaBuilder.tagMessageType(SchemaBuilder.wrapMessageType(cls, SchemaBuilder.tagMessageType(SchemaBuilder.wrapMessageType(cls, new ProtobufAnnotation(1)), 2)), 3)), 4)), 5)), 6)), 7)));
    }

    // Only a null value passes the first check, and it then fails as well.
    @Override
    public final void encode(Object obj, Object obj2) {
        if (obj == null) {
            ObjectEncoderContext context = (ObjectEncoderContext) obj2;
            throw null;
        }
        // Any non-null value ends here.
        throw new ClassCastException();
    }
}
