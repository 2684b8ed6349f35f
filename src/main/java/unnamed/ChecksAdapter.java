/*
 * Shared Encoder singleton whose static initializer builds a small schema of ConfigKey entries.
 */
package unnamed;

public final class ChecksAdapter implements Encoder {
    public static final ChecksAdapter INSTANCE;

    static {
        INSTANCE = new ChecksAdapter();
        // Three nested ConfigKey entries: the innermost has ProtobufAnnotation(1), and the
        // wrappers around it carry indices 2 and 3.
        SchemaBuilder.finish(SchemaBuilder.withType(ConfigKey.class, SchemaBuilder.withIndex(SchemaBuilder.withType(ConfigKey.class, SchemaBuilder.withIndex(SchemaBuilder.withType(ConfigKey.class, new ProtobufAnnotation(1)), 2)), 3)));
    }

    @Override
    public final void encode(Object arg1,Object arg1y) {
        if(arg1 == null) {
            ObjectEncoderContext writer = (ObjectEncoderContext)arg1y;
            throw null;
        }
        throw new ClassCastException();
    }
}
