package unnamed;

public final class NestedAdapter implements Encoder {
   public static final NestedAdapter INSTANCE = new NestedAdapter();

   static {
      SchemaBuilder.register(
              SchemaBuilder.bindClass(
                      Entity.class,
                      SchemaBuilder.withTag(
                              SchemaBuilder.bindClass(
                                      Entity.class,
                                      SchemaBuilder.withTag(
                                              SchemaBuilder.bindClass(
                                                      Entity.class,
                                                      SchemaBuilder.withTag(
                                                              SchemaBuilder.bindClass(
                                                                      Entity.class,
                                                                      SchemaBuilder.withTag(
                                                                              SchemaBuilder.bindClass(
                                                                                      Entity.class,
                                                                                      new ProtobufAnnotationImpl(1)),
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
