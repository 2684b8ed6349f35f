package unnamed;

public final class TypeMarkerRegistry implements ix3 {
   public static final TypeMarkerRegistry INSTANCE = new TypeMarkerRegistry();

   @Override
   public final void a(Object value, Object context) {
      if(value == null) {
         jx3 encoderContext = (jx3)context;
         throw null;
      }
      throw new ClassCastException();
   }

   static {
      xb7.p(xb7.k(yu7.class,
            xb7.n(xb7.k(yu7.class, xb7.n(xb7.k(yu7.class, xb7.n(xb7.k(yu7.class, xb7.n(xb7.k(yu7.class, new du7(1)), 2)), 3)), 4)), 5)));
   }
}
