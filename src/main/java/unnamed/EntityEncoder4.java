/*
 * Holds a shared encoder instance whose static block registers a schema when the class loads, and
 * whose encode method never returns normally.
 */
package unnamed;

public final class EntityEncoder4 implements Encoder {
   public static final EntityEncoder4 INSTANCE = new EntityEncoder4();

   static {
      // Builds and registers tags 1 through 7, each wrapped with the ConfigKey annotation type.
      SchemaBuilder.register(SchemaBuilder.annotate(ConfigKey.class,
            SchemaBuilder.tagged(SchemaBuilder.annotate(ConfigKey.class,
            SchemaBuilder.tagged(SchemaBuilder.annotate(ConfigKey.class,
            SchemaBuilder.tagged(SchemaBuilder.annotate(ConfigKey.class,
            SchemaBuilder.tagged(SchemaBuilder.annotate(ConfigKey.class,
            SchemaBuilder.tagged(SchemaBuilder.annotate(ConfigKey.class,
            SchemaBuilder.tagged(SchemaBuilder.annotate(ConfigKey.class, new ProtobufAnnotation(1)), 2)), 3)), 4)), 5)), 6)), 7)));
   }

   @Override
   public final void encode(Object value, Object context) {
      // A null value ends in a NullPointerException after the context is cast, and any non-null
      // value raises ClassCastException.
      if (value == null) {
         ObjectEncoderContext encoderContext = (ObjectEncoderContext)context;
         throw null;
      } else {
         throw new ClassCastException();
      }
   }
}
