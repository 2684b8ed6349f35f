package unnamed;

public final class ProfileTypeAdapter implements ix3 {
    public static final ProfileTypeAdapter INSTANCE = new ProfileTypeAdapter();

    static {
        Class<FieldTag> innerType = FieldTag.class;
        SchemaBuilder.register(SchemaBuilder.forFieldTag(FieldTag.class, SchemaBuilder.withFieldIndex(SchemaBuilder.forFieldTag(innerType, new CountedMarker(1)), 2)));
    }

    @Override
    public final void a(Object obj, Object obj2) {
        if (obj == null) {
            jx3 context = (jx3) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}
