/*
 * Singleton Encoder; loading the class registers one nested description with SchemaBuilder.
 */
package unnamed;

public final class ElementSerializer implements Encoder {
   public static final ElementSerializer INSTANCE = new ElementSerializer();

   static {
      // Built inside out: the innermost forClass carries ProtobufAnnotation(1), and withTag adds
      // tag 2 and then tag 3 around each enclosing forClass level. Only the outermost result is
      // registered.
      SchemaBuilder.register(SchemaBuilder.forClass(ProtobufAnnotation.class, SchemaBuilder.withTag(SchemaBuilder.forClass(ProtobufAnnotation.class, SchemaBuilder.withTag(SchemaBuilder.forClass(ProtobufAnnotation.class, new ProtobufAnnotation(1)), 2)), 3)));
   }

   // Any value fails: null with a NullPointerException, anything else with a ClassCastException
   @Override
   public final void encode(Object obj, Object dataEncoder) {
      if(obj == null) {
         ObjectEncoderContext context = (ObjectEncoderContext) dataEncoder;
         throw null;
      }

      throw new ClassCastException();
   }
}
