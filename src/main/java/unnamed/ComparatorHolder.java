/*
 * Provides one shared Encoder instance and, when the class loads, registers a two-level nested
 * schema for ConfigKey with SchemaBuilder.
 */
package unnamed;

public final class ComparatorHolder implements Encoder {

   public static final ComparatorHolder INSTANCE = new ComparatorHolder();

   static {
      Class<ConfigKey> first = ConfigKey.class;
      Class<ConfigKey> second = ConfigKey.class;
      // ProtobufAnnotation(1) sits innermost, tag 2 wraps the first map and tag 3 wraps the
      // second, so the outer map carries tag 3.
      SchemaBuilder.register(SchemaBuilder.map(ConfigKey.class, SchemaBuilder.tag(SchemaBuilder.map(second, SchemaBuilder.tag(SchemaBuilder.map(first, new ProtobufAnnotation(1)), 2)), 3)));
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
