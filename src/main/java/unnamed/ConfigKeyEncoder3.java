/*
 * Holds one shared encoder instance. Loading the class registers a ConfigKey field schema with
 * SchemaBuilder: a tag-1 field wrapped by repeatedTag with tag 2. encode throws on every call.
 */
package unnamed;

public final class ConfigKeyEncoder3 implements Encoder {

    public static final ConfigKeyEncoder3 INSTANCE = new ConfigKeyEncoder3();

    static {
        SchemaBuilder.register(SchemaBuilder.fieldWithType(ConfigKey.class,
            SchemaBuilder.repeatedTag(
                SchemaBuilder.fieldWithType(ConfigKey.class, new ProtobufAnnotation(1)),
                2
            )
        ));
    }

    @Override
    public final void encode(Object value, Object out) {
        // When value is null, out is cast first, so a non-ObjectEncoderContext out throws
        // ClassCastException before throw null raises NullPointerException.
        if (value == null) {
            ObjectEncoderContext ctx = (ObjectEncoderContext) out;
            throw null;
        }
        throw new ClassCastException();
    }
}
