/*
 * Singleton Encoder whose static block registers, when the class loads, a SchemaBuilder chain for
 * ConfigKey built from ProtobufAnnotation(1) and setIndexOf with 2.
 */
package unnamed;

public final class ModelBEncoder implements Encoder {
    public static final ModelBEncoder INSTANCE = new ModelBEncoder();

    static {
        SchemaBuilder.register(SchemaBuilder.addTypeOf(ConfigKey.class, SchemaBuilder.setIndexOf(SchemaBuilder.addTypeOf(ConfigKey.class, new ProtobufAnnotation(1)), 2)));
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
