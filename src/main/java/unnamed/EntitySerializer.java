package unnamed;

public final class EntitySerializer implements Encoder {
   public static final EntitySerializer INSTANCE = new EntitySerializer();

   static {
      SchemaBuilder.finish(SchemaBuilder.wrap(Entity.class, SchemaBuilder.tag(SchemaBuilder.wrap(Entity.class, SchemaBuilder.tag(SchemaBuilder.wrap(Entity.class, SchemaBuilder.tag(SchemaBuilder.wrap(Entity.class, new ProtobufAnnotationImpl(1)), 2)), 3)), 4)));
   }

   // No value can be encoded here: null fails after the context cast, anything else is rejected.
   @Override
   public final void encode(Object value, Object target) {
      if (value == null) {
         EncodingContext context = (EncodingContext)target;
         throw null;
      }
      throw new ClassCastException();
   }
}
