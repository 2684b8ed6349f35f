/*
 * An Encoder singleton whose class initializer runs a SchemaBuilder chain for ConfigKey. The calls
 * nest, so ProtobufAnnotation(1) is attached first, orders 2 through 5 are applied outward with an
 * attach at each step, and finish runs last. encode never returns normally.
 */
package unnamed;

public final class TypeSerializer implements Encoder {
    public static final TypeSerializer INSTANCE = new TypeSerializer();

    static {
        // The built chain is not kept; only the calls run.
        SchemaBuilder.finish(
                SchemaBuilder.attach(ConfigKey.class,
                        SchemaBuilder.withOrder(
                                SchemaBuilder.attach(ConfigKey.class,
                                        SchemaBuilder.withOrder(
                                                SchemaBuilder.attach(ConfigKey.class,
                                                        SchemaBuilder.withOrder(
                                                                SchemaBuilder.attach(ConfigKey.class,
                                                                        SchemaBuilder.withOrder(
                                                                                SchemaBuilder.attach(ConfigKey.class, new ProtobufAnnotation(1)),
                                                                                2)),
                                                                3)),
                                                4)),
                                5)));
    }

    @Override
    public final void encode(Object recordBuilder, Object dataEncoder) {
        // A null record casts the encoder argument to ObjectEncoderContext, so any other type
        // throws ClassCastException; otherwise throw null raises NullPointerException. A non-null
        // record always gets ClassCastException.
        if (recordBuilder == null) {
            ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) dataEncoder;
            throw null;
        }
        throw new ClassCastException();
    }
}
