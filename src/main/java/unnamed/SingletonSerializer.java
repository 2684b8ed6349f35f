package unnamed;

public final class SingletonSerializer implements Encoder {
   public static final SingletonSerializer INSTANCE = new SingletonSerializer();

   static {
      Class<FieldAnnotation> annotationType = FieldAnnotation.class;
      TypeRegistry.build(TypeRegistry.bind(FieldAnnotation.class, TypeRegistry.withTag(TypeRegistry.bind(annotationType, new ProtobufAnnotation(1)), 2)));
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
