/*
 * Provides a single shared Encoder through INSTANCE. Loading the class builds a schema that binds
 * ConfigKey with a ProtobufAnnotation(1) and then with tag 2 through SchemaBuilder.
 */
package unnamed;

public final class SingletonSerializer implements Encoder {
   public static final SingletonSerializer INSTANCE = new SingletonSerializer();

   static {
      Class<ConfigKey> annotationType = ConfigKey.class;
      SchemaBuilder.build(SchemaBuilder.bind(ConfigKey.class, SchemaBuilder.withTag(SchemaBuilder.bind(annotationType, new ProtobufAnnotation(1)), 2)));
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
