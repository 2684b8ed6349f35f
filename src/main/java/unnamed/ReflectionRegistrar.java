package unnamed;

public final class ReflectionRegistrar implements Encoder {
    public static final ReflectionRegistrar INSTANCE;

    @Override
    public final void encode(Object object, Object context) {
        if (object == null) {
            ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) context;
            throw null;
        }
        throw new ClassCastException();
    }

    static {
        ReflectionRegistrar reflectionRegistrar = new ReflectionRegistrar();
        INSTANCE = reflectionRegistrar;
        Class<MessageType> builtinTypeClass = MessageType.class;
        Class<MessageType> builtinTypeClass2 = MessageType.class;
        Class<MessageType> builtinTypeClass3 = MessageType.class;
        Class<MessageType> builtinTypeClass4 = MessageType.class;
        Class<MessageType> builtinTypeClass5 = MessageType.class;
        // Nested entries for MessageType, stepped through 2..6 on top of the initial marker
        SchemaBuilder.register(SchemaBuilder.entry(MessageType.class,
                SchemaBuilder.step(SchemaBuilder.entry(builtinTypeClass5,
                SchemaBuilder.step(SchemaBuilder.entry(builtinTypeClass4,
                SchemaBuilder.step(SchemaBuilder.entry(builtinTypeClass3,
                SchemaBuilder.step(SchemaBuilder.entry(builtinTypeClass2,
                SchemaBuilder.step(SchemaBuilder.entry(builtinTypeClass, new CountedMarker(1)), 2)), 3)), 4)), 5)), 6)));
    }
}
