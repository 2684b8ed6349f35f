/*
 * Holds one shared encoder instance whose class loading registers the nested ConfigKey schema.
 * encode returns on no input: a null value throws NullPointerException through throw null, and
 * anything else throws ClassCastException.
 */
package unnamed;

public final class MessageTypeEncoder3 implements Encoder {

    public static final MessageTypeEncoder3 INSTANCE = new MessageTypeEncoder3();

    static {
        // Registers a ConfigKey field schema nested four deep, with tags 1 to 4 from the
        // innermost level out.
        SchemaBuilder.register(SchemaBuilder.field(ConfigKey.class,
            SchemaBuilder.withTag(
                SchemaBuilder.field(ConfigKey.class,
                    SchemaBuilder.withTag(
                        SchemaBuilder.field(ConfigKey.class,
                            SchemaBuilder.withTag(
                                SchemaBuilder.field(ConfigKey.class, new ProtobufAnnotation(1)),
                                2
                            )
                        ),
                        3
                    )
                ),
                4
            )
        ));
    }

    @Override
    public final void encode(Object value, Object out) {
        if (value == null) {
            // out is cast before the throw, so a wrong out type gives ClassCastException even for
            // a null value.
            ObjectEncoderContext ctx = (ObjectEncoderContext) out;
            throw null;
        }
        throw new ClassCastException();
    }
}
