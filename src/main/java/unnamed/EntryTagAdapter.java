/*
 * Registers a nested ConfigKey schema once at class load and exposes one shared encoder INSTANCE.
 */
package unnamed;

public final class EntryTagAdapter implements Encoder {
    public static final EntryTagAdapter INSTANCE = new EntryTagAdapter();

    static {
        Class<ConfigKey> innerType = ConfigKey.class;
        Class<ConfigKey> middleType = ConfigKey.class;
        // Read from the inside out: the innermost entry tag carries annotation 1, the
        // withEntryIndex call around it adds 2, and the outer level adds 3.
        SchemaBuilder.register(SchemaBuilder.forEntryTag(ConfigKey.class, SchemaBuilder.withEntryIndex(SchemaBuilder.forEntryTag(middleType, SchemaBuilder.withEntryIndex(SchemaBuilder.forEntryTag(innerType, new ProtobufAnnotation(1)), 2)), 3)));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        if (obj == null) {
            ObjectEncoderContext context = (ObjectEncoderContext) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}
