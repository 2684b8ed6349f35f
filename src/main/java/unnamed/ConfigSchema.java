package unnamed;

public final class ConfigSchema implements ix3 {
    public static final ConfigSchema INSTANCE = new ConfigSchema();

    static {
        FieldSchema.register(FieldSchema.singleProperty(MessageType.class, new ProtobufTag(1)));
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
