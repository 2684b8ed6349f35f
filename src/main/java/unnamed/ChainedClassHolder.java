/*
 * Provides one shared Encoder instance and, when the class loads, registers a nested schema for
 * ConfigKey with SchemaBuilder.
 */
package unnamed;

public final class ChainedClassHolder implements Encoder {

   public static final ChainedClassHolder INSTANCE = new ChainedClassHolder();

   static {
      Class<ConfigKey> first = ConfigKey.class;
      Class<ConfigKey> second = ConfigKey.class;
      Class<ConfigKey> third = ConfigKey.class;
      // ProtobufAnnotation(1) is the innermost part, and each enclosing map is wrapped by tag with
      // 2, then 3, then 4. The outermost ConfigKey map therefore carries tag 4.
      SchemaBuilder.register(SchemaBuilder.map(ConfigKey.class, SchemaBuilder.tag(SchemaBuilder.map(third, SchemaBuilder.tag(SchemaBuilder.map(second, SchemaBuilder.tag(SchemaBuilder.map(first, new ProtobufAnnotation(1)), 2)), 3)), 4)));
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
