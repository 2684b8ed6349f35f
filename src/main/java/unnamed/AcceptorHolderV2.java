/*
 * Exposes one shared encoder instance and, when the class is first initialised, registers with
 * SchemaBuilder a deeply nested descriptor of repeated ConfigKey fields.
 */
package unnamed;

public final class AcceptorHolderV2 implements Encoder {
    public static final AcceptorHolderV2 INSTANCE = new AcceptorHolderV2();

    static {
        // Read the nesting from the inside out. The innermost repeated field carries
        // ProtobufAnnotation 1, and each enclosing repeatedTagged call wraps everything inside it
        // with the next tag, 2 through 8, so tag 8 is outermost.
        SchemaBuilder.register(SchemaBuilder.repeatedField(ConfigKey.class, SchemaBuilder.repeatedTagged(SchemaBuilder.repeatedField(ConfigKey.class, SchemaBuilder.repeatedTagged(SchemaBuilder.repeatedField(ConfigKey.class, SchemaBuilder.repeatedTagged(SchemaBuilder.repeatedField(ConfigKey.class, SchemaBuilder.repeatedTagged(SchemaBuilder.repeatedField(ConfigKey.class, SchemaBuilder.repeatedTagged(SchemaBuilder.repeatedField(ConfigKey.class, SchemaBuilder.repeatedTagged(SchemaBuilder.repeatedField(ConfigKey.class, SchemaBuilder.repeatedTagged(SchemaBuilder.repeatedField(ConfigKey.class, new ProtobufAnnotation(1)), 2)), 3)), 4)), 5)), 6)), 7)), 8)));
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
