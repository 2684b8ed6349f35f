package unnamed;

public final class Singletons
implements Accessor {
    public static final Singletons INSTANCE = new Singletons();

    static {
        Class<MessageType> messageClass = MessageType.class;
        TypeRegistry.finish(TypeRegistry.attach(MessageType.class, TypeRegistry.withIndex(TypeRegistry.attach(MessageType.class, TypeRegistry.withIndex(TypeRegistry.attach(messageClass, new CountedMarker(1)), 2)), 3)));
    }

    @Override
    public final void write(Object value, Object context) {
        if (value == null) {
            ErrorHandler errorHandler = (ErrorHandler)context;
            throw null;
        }
        throw new ClassCastException();
    }
}
