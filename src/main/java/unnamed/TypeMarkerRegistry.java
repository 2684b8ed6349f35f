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
      xb7.p(xb7.k(yu7.class,
            xb7.n(xb7.k(yu7.class, xb7.n(xb7.k(yu7.class, xb7.n(xb7.k(yu7.class, xb7.n(xb7.k(yu7.class, new du7(1)), 2)), 3)), 4)), 5)));
   }
}
