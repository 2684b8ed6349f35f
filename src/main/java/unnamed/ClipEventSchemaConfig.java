/*
 * Registers a four-field schema on ConfigKey when the class loads, and exposes one shared encoder
 * whose encode method never returns normally.
 */
package unnamed;

public final class ClipEventSchemaConfig implements Encoder {
    public static final ClipEventSchemaConfig INSTANCE;

    static {
        ClipEventSchemaConfig instance = new ClipEventSchemaConfig();
        INSTANCE = instance;
        Class<ConfigKey> cls = ConfigKey.class;
        // The calls nest inside out: the innermost wraps annotation number 1, and each outer tag
        // and wrap pair adds tags 2, 3 and 4 in turn. The result of build is not kept.
        SchemaBuilder.build(SchemaBuilder.wrapConfigKey(cls, SchemaBuilder.tagConfigKey(SchemaBuilder.wrapConfigKey(cls, SchemaBuilder.tagConfigKey(SchemaBuilder.wrapConfigKey(cls, SchemaBuilder.tagConfigKey(SchemaBuilder.wrapConfigKey(cls, new ProtobufAnnotation(1)), 2)), 3)), 4)));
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
