/*
 * Singleton Encoder whose class loading registers schema properties for ConfigKey; encode never
 * completes normally.
 */
package unnamed;

public final class TypeMarkerRegistry implements Encoder {
   public static final TypeMarkerRegistry INSTANCE = new TypeMarkerRegistry();

   @Override
   public final void encode(Object value, Object context) {
      // A null value throws a NullPointerException through throw null; any other value a
      // ClassCastException.
      if(value == null) {
         ObjectEncoderContext encoderContext = (ObjectEncoderContext)context;
         throw null;
      }
      throw new ClassCastException();
   }

   static {
      // Nests five keyProperties calls on ConfigKey, starting from ProtobufAnnotation(1) with
      // nextTagOf given 2, 3, 4 and 5, then seals the result.
      SchemaBuilder.sealProperties(SchemaBuilder.keyProperties(ConfigKey.class,
            SchemaBuilder.nextTagOf(SchemaBuilder.keyProperties(ConfigKey.class, SchemaBuilder.nextTagOf(SchemaBuilder.keyProperties(ConfigKey.class, SchemaBuilder.nextTagOf(SchemaBuilder.keyProperties(ConfigKey.class, SchemaBuilder.nextTagOf(SchemaBuilder.keyProperties(ConfigKey.class, new ProtobufAnnotation(1)), 2)), 3)), 4)), 5)));
   }
}
