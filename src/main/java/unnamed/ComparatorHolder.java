package unnamed;

public final class ComparatorHolder implements Encoder {

   public static final ComparatorHolder INSTANCE = new ComparatorHolder();

   static {
      Class<ConfigKey> first = ConfigKey.class;
      Class<ConfigKey> second = ConfigKey.class;
      TypeRegistry.register(TypeRegistry.map(ConfigKey.class, TypeRegistry.tag(TypeRegistry.map(second, TypeRegistry.tag(TypeRegistry.map(first, new ArgHolder(1)), 2)), 3)));
   }

   /**
    * Never completes normally: a null value throws NullPointerException through throw null, any
    * other value ClassCastException.
    */
   @Override
   public final void encode(Object value, Object context) {
      if (value == null) {
         ObjectEncoderContext encoderContext = (ObjectEncoderContext)context;
         throw null;
      }
      throw new ClassCastException();
   }
}
