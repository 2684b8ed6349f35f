/*
 * Singleton Encoder whose static initializer builds a schema through SchemaBuilder. The schema
 * wraps a protobuf annotation with tag 1 in ConfigKey annotations and the indexes 2 and 3. encode
 * throws for every input: throw null gives a NullPointerException when object is null, and any
 * other object gives a ClassCastException.
 */
package unnamed;

public final class NullCheckEncoder implements Encoder {
   public static final NullCheckEncoder INSTANCE;

   static {
      NullCheckEncoder instance = new NullCheckEncoder();
      INSTANCE = instance;
      SchemaBuilder.build(
         SchemaBuilder.withAnnotation(
            ConfigKey.class,
            SchemaBuilder.withIndex(
               SchemaBuilder.withAnnotation(
                  ConfigKey.class,
                  SchemaBuilder.withIndex(SchemaBuilder.withAnnotation(ConfigKey.class, new ProtobufAnnotation(1)), 2)
               ),
               3
            )
         )
      );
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
