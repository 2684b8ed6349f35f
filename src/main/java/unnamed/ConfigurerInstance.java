package unnamed;

public final class ConfigurerInstance implements ix3 {
    public static final ConfigurerInstance INSTANCE = new ConfigurerInstance();

    static {
        SchemaBuilder.build(SchemaBuilder.annotate(ConfigKey.class, SchemaBuilder.tag(SchemaBuilder.annotate(ConfigKey.class, SchemaBuilder.tag(SchemaBuilder.annotate(ConfigKey.class, SchemaBuilder.tag(SchemaBuilder.annotate(ConfigKey.class, new ProtobufAnnotation(1)), 2)), 3)), 4)));
    }

    @Override
    public final void write(Object obj, Object obj2) {
        if (obj == null) {
            jx3 resource = (jx3) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}
