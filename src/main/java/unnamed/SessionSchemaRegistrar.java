/*
 * Shared Encoder instance whose class loading registers a ConfigKey property schema:
 * ProtobufAnnotation(1) is annotated, given property id 2, and annotated again. encode never
 * returns normally; it throws NullPointerException for null input and ClassCastException
 * otherwise.
 */
package unnamed;

public final class SessionSchemaRegistrar implements Encoder {
    public static final SessionSchemaRegistrar INSTANCE;

    static {
        SessionSchemaRegistrar sessionSchemaRegistrar = new SessionSchemaRegistrar();
        INSTANCE = sessionSchemaRegistrar;
        SchemaBuilder.register(SchemaBuilder.annotateProperty(ConfigKey.class, SchemaBuilder.withPropertyId(SchemaBuilder.annotateProperty(ConfigKey.class, new ProtobufAnnotation(1)), 2)));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        if (obj == null) {
            ErrorHandler errorHandler = (ErrorHandler) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}
