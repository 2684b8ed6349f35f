/*
 * Encoder singleton built like ReflectiveCastHandler but with a five-entry schema; encode throws
 * in both branches, NullPointerException when obj is null and ClassCastException otherwise.
 */
package unnamed;

public final class ReflectiveCastHandlerB implements Encoder {
    public static final ReflectiveCastHandlerB instance = new ReflectiveCastHandlerB();

    static {
        // Chains five ConfigKey markers, numbered 1 to 5, into a schema when the class loads.
        SchemaBuilder.build(SchemaBuilder.withMarker(ConfigKey.class,
                SchemaBuilder.nextMarker(SchemaBuilder.withMarker(ConfigKey.class,
                        SchemaBuilder.nextMarker(SchemaBuilder.withMarker(ConfigKey.class,
                                SchemaBuilder.nextMarker(SchemaBuilder.withMarker(ConfigKey.class,
                                        SchemaBuilder.nextMarker(SchemaBuilder.withMarker(ConfigKey.class,
                                                new ProtobufAnnotation(1)), 2)), 3)), 4)), 5)));
    }

    @Override // unnamed.Encoder
    public final void encode(Object obj, Object obj2) {
        if (obj == null) {
            // The cast of obj2 happens before throw null, so a null obj paired with an obj2 of
            // another type ends in ClassCastException.
            ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}
