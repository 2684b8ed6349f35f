/*
 * Registers a three-field entity schema on ConfigKey when the class loads, and exposes one shared
 * encoder whose encode method never returns normally.
 */
package unnamed;

public final class ConfigSchemaConfig implements Encoder {
    public static final ConfigSchemaConfig INSTANCE;

    static {
        ConfigSchemaConfig instance = new ConfigSchemaConfig();
        INSTANCE = instance;
        Class<ConfigKey> cls = ConfigKey.class;
        // The calls nest inside out: annotation number 1 is wrapped first, then tags 2 and 3 are
        // added. The result of build is discarded.
        SchemaBuilder.build(SchemaBuilder.wrapEntity(cls, SchemaBuilder.tagEntity(SchemaBuilder.wrapEntity(cls, SchemaBuilder.tagEntity(SchemaBuilder.wrapEntity(cls, new ProtobufAnnotation(1)), 2)), 3)));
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
