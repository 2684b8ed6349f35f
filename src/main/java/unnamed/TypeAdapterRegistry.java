/*
 * Singleton encoder whose static initializer builds a schema of nine nested ConfigKey fields. Each
 * wrapping level tags the field inside it with 2 up to 9, and the innermost field carries
 * annotation 1.
 */
package unnamed;

public final class TypeAdapterRegistry implements Encoder {
   public static final TypeAdapterRegistry INSTANCE = new TypeAdapterRegistry();

   static {
      SchemaBuilder.build(
            SchemaBuilder.field(ConfigKey.class, SchemaBuilder.withTag(
            SchemaBuilder.field(ConfigKey.class, SchemaBuilder.withTag(
            SchemaBuilder.field(ConfigKey.class, SchemaBuilder.withTag(
            SchemaBuilder.field(ConfigKey.class, SchemaBuilder.withTag(
            SchemaBuilder.field(ConfigKey.class, SchemaBuilder.withTag(
            SchemaBuilder.field(ConfigKey.class, SchemaBuilder.withTag(
            SchemaBuilder.field(ConfigKey.class, SchemaBuilder.withTag(
            SchemaBuilder.field(ConfigKey.class, SchemaBuilder.withTag(
            SchemaBuilder.field(ConfigKey.class, new ProtobufAnnotation(1)),
            2)), 3)), 4)), 5)), 6)), 7)), 8)), 9)));
   }

   @Override
   public final void encode(Object value, Object target) {
      // encode never returns. A null value throws a NullPointerException through throw null, and
      // any other value throws ClassCastException.
      if (value == null) {
         ObjectEncoderContext context = (ObjectEncoderContext) target;
         throw null;
      }

      throw new ClassCastException();
   }
}
