package unnamed;

public final class Singletons
implements Accessor {
    public static final Singletons INSTANCE = new Singletons();

    static {
        Class<ConfigKey> messageClass = ConfigKey.class;
        TypeRegistry.finish(TypeRegistry.attach(ConfigKey.class, TypeRegistry.withIndex(TypeRegistry.attach(ConfigKey.class, TypeRegistry.withIndex(TypeRegistry.attach(messageClass, new ProtobufAnnotation(1)), 2)), 3)));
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
