/*
 * Singleton Encoder. Its static block builds a six-level SchemaBuilder chain over ConfigKey: the
 * innermost level wraps ProtobufAnnotation(1), and each outer level adds the next tag from 2 to 6.
 * The finished result is not stored.
 */
package unnamed;

public final class TypedConsumer implements Encoder {

   public static final TypedConsumer INSTANCE = new TypedConsumer();

   static {
      SchemaBuilder.finish(SchemaBuilder.wrap(ConfigKey.class,
            SchemaBuilder.tag(SchemaBuilder.wrap(ConfigKey.class,
            SchemaBuilder.tag(SchemaBuilder.wrap(ConfigKey.class,
            SchemaBuilder.tag(SchemaBuilder.wrap(ConfigKey.class,
            SchemaBuilder.tag(SchemaBuilder.wrap(ConfigKey.class,
            SchemaBuilder.tag(SchemaBuilder.wrap(ConfigKey.class, new ProtobufAnnotation(1)), 2)), 3)), 4)), 5)), 6)));
   }

   @Override
   public final void encode(Object value, Object context) {
      // A null value and a non-null value both end the call with an exception, and nothing is
      // written to the context.
      if (value == null) {
         ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
         throw null;
      }
      throw new ClassCastException();
   }
}
