package unnamed;

public final class EntryTagAdapter implements Encoder {
    public static final EntryTagAdapter INSTANCE = new EntryTagAdapter();

    static {
        Class<EntryTag> innerType = EntryTag.class;
        Class<EntryTag> middleType = EntryTag.class;
        SchemaBuilder.register(SchemaBuilder.forEntryTag(EntryTag.class, SchemaBuilder.withEntryIndex(SchemaBuilder.forEntryTag(middleType, SchemaBuilder.withEntryIndex(SchemaBuilder.forEntryTag(innerType, new EntryTagImpl(1)), 2)), 3)));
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
