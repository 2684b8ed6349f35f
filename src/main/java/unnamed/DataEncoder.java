package unnamed;

public final class DataEncoder implements ix3 {

    public static final DataEncoder INSTANCE = new DataEncoder();

    static {
        ProtobufAnnotation fieldTag = new ProtobufAnnotation(1);
        SchemaBuilder.register(SchemaBuilder.property(ConfigKey.class, fieldTag));
    }

    @Override
    public final void a(Object instance, Object context) {
        if (instance == null) {
            jx3 stream = (jx3) context;
            throw null;
        }
        throw new ClassCastException();
    }
}
