package unnamed;

public final class TypeMarkerRegistry implements Encoder {
   public static final TypeMarkerRegistry INSTANCE = new TypeMarkerRegistry();

   @Override
   public final void encode(Object value, Object context) {
      if(value == null) {
         ObjectEncoderContext encoderContext = (ObjectEncoderContext)context;
         throw null;
      }
      throw new ClassCastException();
   }

   static {
      SchemaBuilder.p(SchemaBuilder.k(ConfigKey.class,
            SchemaBuilder.n(SchemaBuilder.k(ConfigKey.class, SchemaBuilder.n(SchemaBuilder.k(ConfigKey.class, SchemaBuilder.n(SchemaBuilder.k(ConfigKey.class, SchemaBuilder.n(SchemaBuilder.k(ConfigKey.class, new ProtobufAnnotation(1)), 2)), 3)), 4)), 5)));
   }
}
