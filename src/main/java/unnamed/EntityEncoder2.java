/*
 * Singleton FieldEncoder whose static block, on class load, builds a schema description for
 * ConfigKey that carries a protobuf annotation with tag 1.
 */
package unnamed;

public final class EntityEncoder2 implements FieldEncoder {
   public static final EntityEncoder2 INSTANCE = new EntityEncoder2();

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
