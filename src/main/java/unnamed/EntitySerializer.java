package unnamed;

public final class EntitySerializer implements Encoder {
   public static final EntitySerializer INSTANCE = new EntitySerializer();

   static {
      SchemaBuilder.finish(SchemaBuilder.wrap(ConfigKey.class, SchemaBuilder.tag(SchemaBuilder.wrap(ConfigKey.class, SchemaBuilder.tag(SchemaBuilder.wrap(ConfigKey.class, SchemaBuilder.tag(SchemaBuilder.wrap(ConfigKey.class, new ProtobufAnnotation(1)), 2)), 3)), 4)));
   }

   // No value can be encoded here: null fails after the context cast, anything else is rejected.
   @Override
   public final void encode(Object value, Object target) {
      if (value == null) {
         ObjectEncoderContext context = (ObjectEncoderContext)target;
         throw null;
      }
      throw new ClassCastException();
   }
}
