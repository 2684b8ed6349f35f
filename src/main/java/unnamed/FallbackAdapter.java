/*
 * Encoder singleton that registers with SchemaBuilder a ConfigKey class binding carrying
 * ProtobufAnnotation(1); this runs once, when the class is first loaded.
 */
package unnamed;

public final class FallbackAdapter implements Encoder {
    public static final FallbackAdapter INSTANCE = new FallbackAdapter();

    static {
        SchemaBuilder.register(
                SchemaBuilder.bindClass(ConfigKey.class, new ProtobufAnnotation(1))
        );
    }

    @Override
    public final void encode(Object entity, Object encoders) {
        if (entity == null) {
            ObjectEncoderContext ctx = (ObjectEncoderContext) encoders;
            throw null;
        }
        throw new ClassCastException();
    }
}
