/*
 * Exposes one shared encoder instance and, when the class is first initialised, registers with
 * SchemaBuilder a nested descriptor of map-style ConfigKey fields.
 */
package unnamed;

public final class AcceptorHolderV3 implements Encoder {
    public static final AcceptorHolderV3 INSTANCE = new AcceptorHolderV3();

    static {
        // The innermost map field carries ProtobufAnnotation 1, and each enclosing mapTagged call
        // adds the next tag, 2 through 5, with tag 5 outermost.
        SchemaBuilder.register(SchemaBuilder.mapField(ConfigKey.class, SchemaBuilder.mapTagged(SchemaBuilder.mapField(ConfigKey.class, SchemaBuilder.mapTagged(SchemaBuilder.mapField(ConfigKey.class, SchemaBuilder.mapTagged(SchemaBuilder.mapField(ConfigKey.class, SchemaBuilder.mapTagged(SchemaBuilder.mapField(ConfigKey.class, new ProtobufAnnotation(1)), 2)), 3)), 4)), 5)));
    }

    @Override
    public final void encode(Object obj, Object context) {
        if (obj == null) {
            ObjectEncoderContext encodingContext = (ObjectEncoderContext) context;
            throw null;
        }
        throw new ClassCastException();
    }
}
