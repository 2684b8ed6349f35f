package unnamed;

public final class MessageTypeSerializer implements Encoder {
   public static final MessageTypeSerializer INSTANCE = new MessageTypeSerializer();

   static {
      SchemaBuilder.finish(SchemaBuilder.wrapList(ConfigKey.class, SchemaBuilder.tagList(SchemaBuilder.wrapList(ConfigKey.class, new ProtobufAnnotation(1)), 2)));
   }

   // No value can be encoded here: null fails after the context cast, anything else is rejected.
   @Override
   public final void encode(Object value, Object target) {
      if (value == null) {
         ObjectEncoderContext context = (ObjectEncoderContext)target;
         throw null;
      }
      throw new ClassCastException();
   }
}
