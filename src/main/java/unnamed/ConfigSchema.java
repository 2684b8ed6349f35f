package unnamed;

public final class ConfigSchema implements Encoder {
    public static final ConfigSchema INSTANCE = new ConfigSchema();

    static {
        FieldSchema.register(FieldSchema.singleProperty(ConfigKey.class, new ProtobufTag(1)));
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
