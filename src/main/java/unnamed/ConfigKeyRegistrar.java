package unnamed;

public final class ConfigKeyRegistrar implements ix3 {
    public static final ConfigKeyRegistrar INSTANCE = new ConfigKeyRegistrar();

    static {
        // Runs once at class load and attaches a single annotation, numbered 1, to ConfigKey.
        ProtobufAnnotation annotation = new ProtobufAnnotation(1);
        SchemaBuilder.build(SchemaBuilder.attachSingle(ConfigKey.class, annotation));
    }

    @Override
    public final void a(Object value, Object context) {
        // Always throws: NullPointerException for null, ClassCastException otherwise.
        if (value == null) {
            jx3 objectContext = (jx3) context;
            throw null;
        }
        throw new ClassCastException();
    }
}
