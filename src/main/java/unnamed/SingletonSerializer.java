package unnamed;

public final class SingletonSerializer implements ix3 {
   public static final SingletonSerializer INSTANCE = new SingletonSerializer();

   static {
      Class<FieldAnnotation> annotationType = FieldAnnotation.class;
      TypeRegistry.build(TypeRegistry.bind(FieldAnnotation.class, TypeRegistry.withTag(TypeRegistry.bind(annotationType, new ProtobufAnnotation(1)), 2)));
   }

   @Override
   public final void a(Object value, Object context) {
      if (value == null) {
         jx3 encoderContext = (jx3)context;
         throw null;
      }
      throw new ClassCastException();
   }
}
