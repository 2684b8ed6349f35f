/*
 * A singleton encoder whose encode never returns normally: a null instance throws after value is
 * cast to ErrorHandler, and any other instance throws ClassCastException. Loading the class also
 * registers a ConfigKey schema with SchemaBuilder.
 */
package unnamed;

public final class UnsupportedConverter implements Encoder {

    public static final UnsupportedConverter INSTANCE;

    @Override
    public final void encode(Object instance, Object value) {
        if (instance == null) {
            ErrorHandler errorHandler = (ErrorHandler) value;
            throw null;
        } else {
            throw new ClassCastException();
        }
    }

    static {
        UnsupportedConverter converter = new UnsupportedConverter();
        INSTANCE = converter;
        Class<ConfigKey> clazz = ConfigKey.class;
        SchemaBuilder.register(SchemaBuilder.forType(ConfigKey.class,
                SchemaBuilder.withPriority(SchemaBuilder.forType(clazz, new ProtobufAnnotation(1)), 2)));
    }
}
