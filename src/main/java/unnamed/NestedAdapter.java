/*
 * Encoder singleton that registers with SchemaBuilder a nested chain of ConfigKey class bindings;
 * the registration runs once, at class load.
 */
package unnamed;

public final class NestedAdapter implements Encoder {
   /**
    * Field initializers run in textual order, so INSTANCE exists before the registration block
    * below runs.
    */
   public static final NestedAdapter INSTANCE = new NestedAdapter();

   static {
      // Read from the inside out: bindClass with ProtobufAnnotation(1) is tagged 2, bound again,
      // tagged 3, bound, tagged 4, bound, tagged 5, then bound a last time and registered. That
      // gives five bindClass calls and four withTag calls in all.
      SchemaBuilder.register(
              SchemaBuilder.bindClass(
                      ConfigKey.class,
                      SchemaBuilder.withTag(
                              SchemaBuilder.bindClass(
                                      ConfigKey.class,
                                      SchemaBuilder.withTag(
                                              SchemaBuilder.bindClass(
                                                      ConfigKey.class,
                                                      SchemaBuilder.withTag(
                                                              SchemaBuilder.bindClass(
                                                                      ConfigKey.class,
                                                                      SchemaBuilder.withTag(
                                                                              SchemaBuilder.bindClass(
                                                                                      ConfigKey.class,
                                                                                      new ProtobufAnnotation(1)),
                                                                              2)),
                                                              3)),
                                              4)),
                              5)));
   }

   public final void encode(Object entity, Object encoders) {
      if (entity == null) {
         ObjectEncoderContext ctx = (ObjectEncoderContext) encoders;
         throw null;
      }
      throw new ClassCastException();
   }
}
