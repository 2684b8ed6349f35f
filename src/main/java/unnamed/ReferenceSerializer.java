package unnamed;

public final class ReferenceSerializer implements Encoder {
   public static final ReferenceSerializer INSTANCE = new ReferenceSerializer();

   static {
      SchemaBuilder.register(SchemaBuilder.forClassWith(ConfigKey.class, new ProtobufAnnotation(1)));
   }

   // Any value fails: null with a NullPointerException, anything else with a ClassCastException
   @Override
   public final void encode(Object obj, Object dataEncoder) {
      if(obj == null) {
         ObjectEncoderContext context = (ObjectEncoderContext) dataEncoder;
         throw null;
      }

      throw new ClassCastException();
   }
}
