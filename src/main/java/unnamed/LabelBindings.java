package unnamed;

public final class LabelBindings implements Encoder {
    public static final LabelBindings INSTANCE = new LabelBindings();

    static {
        // Registers two nested ConfigKey levels, tagged 1 inner and 2 outer, once per class
        // load.
        SchemaBuilder.register(SchemaBuilder.message(ConfigKey.class, SchemaBuilder.messageTag(SchemaBuilder.message(ConfigKey.class, new ProtobufAnnotation(1)), 2)));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        if (obj == null) {
            ObjectEncoderContext encodingContext = (ObjectEncoderContext) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}
