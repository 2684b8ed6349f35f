package unnamed;

public final class EntityEncoder implements FieldEncoder {
   public static final EntityEncoder INSTANCE = new EntityEncoder();

   static {
      SchemaBuilder.build(SchemaBuilder.describe(ConfigKey.class, new ProtobufAnnotation(1)));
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
