/*
 * Encoder singleton; loading the class builds a schema from four ConfigKey annotations numbered 1
 * to 4, and encode never returns normally.
 */
package unnamed;

public final class ReflectiveCastHandler implements Encoder {
    public static final ReflectiveCastHandler instance = new ReflectiveCastHandler();

    static {
        SchemaBuilder.build(SchemaBuilder.withAnnotation(ConfigKey.class,
                SchemaBuilder.nextAnnotation(SchemaBuilder.withAnnotation(ConfigKey.class,
                        SchemaBuilder.nextAnnotation(SchemaBuilder.withAnnotation(ConfigKey.class,
                                SchemaBuilder.nextAnnotation(SchemaBuilder.withAnnotation(ConfigKey.class,
                                        new ProtobufAnnotation(1)), 2)), 3)), 4)));
    }

    @Override // unnamed.Encoder
    public final void encode(Object obj, Object obj2) {
        if (obj == null) {
            ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
            // throw null raises NullPointerException, but the cast of obj2 runs first, so a
            // non-null obj2 of another type throws ClassCastException instead.
            throw null;
        }
        throw new ClassCastException();
    }
}
