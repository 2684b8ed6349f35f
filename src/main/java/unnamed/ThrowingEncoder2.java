/*
 * An encoder that never produces output: encode throws on every call. When the class loads, the
 * static block builds a nested ConfigKey schema using the numbers 1, 2 and 3, and the built result
 * is not kept.
 */
package unnamed;

public final class ThrowingEncoder2 implements Encoder {
    public static final ThrowingEncoder2 INSTANCE = new ThrowingEncoder2();

    static {
        SchemaBuilder.build(
                SchemaBuilder.define(
                        ConfigKey.class,
                        SchemaBuilder.property(
                                SchemaBuilder.define(
                                        ConfigKey.class,
                                        SchemaBuilder.property(
                                                SchemaBuilder.define(
                                                        ConfigKey.class, new ProtobufAnnotation(1)),
                                                2)),
                                3)));
    }

    @Override
    public final void encode(Object obj, Object ctx) {
        // No value of this type can be encoded
        if (obj == null) {
            ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) ctx;
            throw null;
        }

        throw new ClassCastException();
    }
}
