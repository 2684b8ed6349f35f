/*
 * Holds a static registration that builds a schema for ConfigKey with tags 1 through 4, which runs
 * once when the class initializes. Its encode method never returns normally.
 */
package unnamed;

public final class NoOpConsumer implements Encoder {
   public static final NoOpConsumer INSTANCE = new NoOpConsumer();

   static {
      SchemaBuilder.build(
         SchemaBuilder.register(
            ConfigKey.class,
            SchemaBuilder.withTag(
               SchemaBuilder.register(
                  ConfigKey.class,
                  SchemaBuilder.withTag(
                     SchemaBuilder.register(
                        ConfigKey.class,
                        SchemaBuilder.withTag(SchemaBuilder.register(ConfigKey.class, new ProtobufAnnotation(1)), 2)
                     ),
                     3
                  )
               ),
               4
            )
         )
      );
   }

   @Override
   public final void encode(Object obj, Object w) {
      // A null object raises a NullPointerException through throw null. Any other object raises a
      // ClassCastException.
      if (obj == null) {
         ObjectEncoderContext context = (ObjectEncoderContext)w;
         throw null;
      }
      throw new ClassCastException();
   }
}
