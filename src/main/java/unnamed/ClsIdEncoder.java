/*
 * Singleton Encoder whose static initializer creates a "clsId" field descriptor. Its encode throws
 * for every input: throw null gives a NullPointerException when object is null, and any other
 * object gives a ClassCastException.
 */
package unnamed;

public final class ClsIdEncoder implements Encoder {
   public static final ClsIdEncoder INSTANCE;

   static {
      ClsIdEncoder instance = new ClsIdEncoder();
      INSTANCE = instance;
      FieldDescriptor2.of("clsId");
   }

   @Override
   public final void encode(final Object object, final Object encoder) {
      if (object == null) {
         final ObjectEncoderContext typedEncoder = (ObjectEncoderContext)encoder;
         throw null;
      }

      throw new ClassCastException();
   }
}
