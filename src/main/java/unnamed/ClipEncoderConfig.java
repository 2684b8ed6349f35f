/*
 * Exposes a stateless Encoder singleton. Loading the class runs SchemaBuilder.build over a chain
 * of withProperty and withTag calls, and no reference to its result is kept.
 */
package unnamed;

public final class ClipEncoderConfig implements Encoder {
    public static final ClipEncoderConfig INSTANCE = new ClipEncoderConfig();

    static {
        Class<ConfigKey> markerClass = ConfigKey.class;
        Class<ConfigKey> markerClassB = ConfigKey.class;
        // Builds the schema once, at class load. All three properties use ConfigKey.class, tagged 1
        // to 3.
        SchemaBuilder.build(SchemaBuilder.withProperty(ConfigKey.class,
                SchemaBuilder.withTag(SchemaBuilder.withProperty(markerClassB,
                        SchemaBuilder.withTag(SchemaBuilder.withProperty(markerClass, new ProtobufAnnotation(1)), 2)), 3)));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        // Every path through encode ends in a throw. A null first argument raises
        // NullPointerException through throw null, and any other argument raises
        // ClassCastException.
        if (obj == null) {
            ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}
