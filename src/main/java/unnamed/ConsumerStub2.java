/*
 * Singleton Encoder. Its encode never returns normally: a null value throws NullPointerException
 * through throw null, and any other value throws ClassCastException. Its class initialiser builds
 * a schema for ConfigKey.
 */
package unnamed;

public final class ConsumerStub2 implements Encoder {
   public static final ConsumerStub2 INSTANCE = new ConsumerStub2();

   @Override
   public final void encode(Object value, Object context) {
      if (value == null) {
         ObjectEncoderContext encodingContext = (ObjectEncoderContext)context;
         throw null;
      }

      throw new ClassCastException();
   }

   static {
      // Runs once, when the class is first initialised, and registers ConfigKey bound with
      // indices 1 through 5.
      SchemaBuilder.build(SchemaBuilder.wrapMessageType(ConfigKey.class, SchemaBuilder.withIndex(SchemaBuilder.wrapMessageType(ConfigKey.class, SchemaBuilder.withIndex(SchemaBuilder.wrapMessageType(ConfigKey.class, SchemaBuilder.withIndex(SchemaBuilder.wrapMessageType(ConfigKey.class, SchemaBuilder.withIndex(SchemaBuilder.wrapMessageType(ConfigKey.class, new ProtobufAnnotation(1)), 2)), 3)), 4)), 5)));
   }
}
