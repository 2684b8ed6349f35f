/*
 * Registers, when the class loads, a schema of a ConfigKey message holding a nested ConfigKey
 * message as field 2, with the inner one given annotation 1. encode never returns normally.
 */
package unnamed;

public final class SingleClassSchema implements Encoder {
    public static final SingleClassSchema INSTANCE = new SingleClassSchema();

    @Override public final void encode(Object obj, Object objCtx) {
        if (obj == null) {
            ObjectEncoderContext context = (ObjectEncoderContext) objCtx;
            throw null;
        }
        throw new ClassCastException();
    }

    static {
        SchemaBuilder.register(SchemaBuilder.message(ConfigKey.class, SchemaBuilder.field(SchemaBuilder.message(ConfigKey.class, new ProtobufAnnotation(1)), 2)));
    }
    
}
