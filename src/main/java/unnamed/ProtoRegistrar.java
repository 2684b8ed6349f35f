/*
 * Registers a three-entry nested schema of ConfigKey tags when the class loads, and exposes one
 * shared encoder. Its encode method throws for every input and never completes normally.
 */
package unnamed;

public final class ProtoRegistrar implements Encoder {
    public static final ProtoRegistrar INSTANCE = new ProtoRegistrar();

    static {
        // The nesting adds ConfigKey entries with tags 1, 2 and 3, and build runs once at class
        // load.
        SchemaBuilder.build(SchemaBuilder.withEntry(ConfigKey.class, SchemaBuilder.withTag(SchemaBuilder.withEntry(ConfigKey.class, SchemaBuilder.withTag(SchemaBuilder.withEntry(ConfigKey.class, new ProtobufAnnotation(1)), 2)), 3)));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        // A null object raises a NullPointerException through throw null, and any other object
        // raises ClassCastException.
        if (obj == null) {
            ObjectEncoderContext context = (ObjectEncoderContext) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}
