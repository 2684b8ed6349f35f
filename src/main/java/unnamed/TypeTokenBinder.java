/*
 * Encoder singleton whose class initializer registers one ConfigKey schema built from seven nested
 * annotations, tagged 1 through 7 from the inside out. Registration happens once, when the class
 * is first loaded, for example on the first read of INSTANCE. encode never returns normally: a
 * null first argument reaches throw null, which raises NullPointerException, and any other value
 * raises ClassCastException.
 */
package unnamed;

public final class TypeTokenBinder implements Encoder {
    public static final TypeTokenBinder INSTANCE = new TypeTokenBinder();

    static {
        SchemaBuilder.register(SchemaBuilder.annotate(ConfigKey.class,
                SchemaBuilder.withTag(SchemaBuilder.annotate(ConfigKey.class,
                SchemaBuilder.withTag(SchemaBuilder.annotate(ConfigKey.class,
                SchemaBuilder.withTag(SchemaBuilder.annotate(ConfigKey.class,
                SchemaBuilder.withTag(SchemaBuilder.annotate(ConfigKey.class,
                SchemaBuilder.withTag(SchemaBuilder.annotate(ConfigKey.class,
                SchemaBuilder.withTag(SchemaBuilder.annotate(ConfigKey.class, new ProtobufAnnotation(1)), 2)), 3)), 4)), 5)), 6)), 7)));
    }

    @Override
    public final void encode(final Object o, final Object o2) {
        if (o == null) {
            final ObjectEncoderContext context = (ObjectEncoderContext) o2;
            throw null;
        }
        throw new ClassCastException();
    }
}
