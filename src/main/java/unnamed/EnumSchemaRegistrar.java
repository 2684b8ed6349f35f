/*
 * Exposes one shared Encoder instance; loading the class also registers a schema with
 * SchemaBuilder. encode itself never completes normally.
 */
package unnamed;

public final class EnumSchemaRegistrar implements Encoder {
    public static final EnumSchemaRegistrar INSTANCE;

    static {
        EnumSchemaRegistrar enumSchemaRegistrar = new EnumSchemaRegistrar();
        INSTANCE = enumSchemaRegistrar;
        // Read the nesting from the inside out: new ProtobufAnnotation(1) is annotated, then
        // annotate and withId alternate with ids 2, 3 and so on up to 10, and the final result is
        // registered once.
        SchemaBuilder.register(SchemaBuilder.annotate(ProtobufAnnotation.class, SchemaBuilder.withId(SchemaBuilder.annotate(ProtobufAnnotation.class, SchemaBuilder.withId(SchemaBuilder.annotate(ProtobufAnnotation.class, SchemaBuilder.withId(SchemaBuilder.annotate(ProtobufAnnotation.class, SchemaBuilder.withId(SchemaBuilder.annotate(ProtobufAnnotation.class, SchemaBuilder.withId(SchemaBuilder.annotate(ProtobufAnnotation.class, SchemaBuilder.withId(SchemaBuilder.annotate(ProtobufAnnotation.class, SchemaBuilder.withId(SchemaBuilder.annotate(ProtobufAnnotation.class, SchemaBuilder.withId(SchemaBuilder.annotate(ProtobufAnnotation.class, SchemaBuilder.withId(SchemaBuilder.annotate(ProtobufAnnotation.class, new ProtobufAnnotation(1)), 2)), 3)), 4)), 5)), 6)), 7)), 8)), 9)), 10)));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        // A null first argument reaches throw null, which raises a NullPointerException after obj2
        // is cast. Any other first argument raises ClassCastException.
        if (obj == null) {
            ErrorHandler errorHandler = (ErrorHandler) obj2;
            throw null;
        }
        throw new ClassCastException();
    }

    public EnumSchemaRegistrar() {
    }
}
