package unnamed;

public final class MessageTypeEncoder implements FieldEncoder {
   public static final MessageTypeEncoder INSTANCE = new MessageTypeEncoder();

   static {
      Class<MessageType> type = MessageType.class;
      SchemaBuilder.build(SchemaBuilder.describeWith(MessageType.class, SchemaBuilder.withTag(SchemaBuilder.describeWith(type, new CountedMarker(1)), 2)));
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
