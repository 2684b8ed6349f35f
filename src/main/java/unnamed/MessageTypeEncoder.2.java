/*
 * Singleton FieldEncoder whose static block, on class load, builds a nested schema for ConfigKey:
 * a description with a protobuf annotation of tag 1, passed through withTag with 2, then described
 * again for ConfigKey.
 */
package unnamed;

public final class MessageTypeEncoder implements FieldEncoder {
   public static final MessageTypeEncoder INSTANCE = new MessageTypeEncoder();

   static {
      Class<ConfigKey> type = ConfigKey.class;
      SchemaBuilder.build(SchemaBuilder.describeWith(ConfigKey.class, SchemaBuilder.withTag(SchemaBuilder.describeWith(type, new ProtobufAnnotation(1)), 2)));
   }

   @Override
   public final void encode(Object value, Object context) {
      if (value == null) {
         ObjectEncoderContext encoderContext = (ObjectEncoderContext)context;
         throw null;
      }
      throw new ClassCastException();
   }
}
