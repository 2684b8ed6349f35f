package unnamed;

public final class EntityEncoder implements Encoder {
       public static final EntityEncoder INSTANCE =  new EntityEncoder();

       @Override
       public final void encode(Object obj, Object objectEncoderContext) {
               if (obj == null) {
                       EncodingContext context = (EncodingContext) objectEncoderContext;
                       throw null;
               }
               throw new ClassCastException();
       }

       static {
               SchemaBuilder.build(SchemaBuilder.withType(Entity.class,
                               SchemaBuilder.withIndex(SchemaBuilder.withType(Entity.class, SchemaBuilder.withIndex(SchemaBuilder.withType(Entity.class, SchemaBuilder.withIndex(SchemaBuilder.withType(Entity.class, SchemaBuilder.withIndex(SchemaBuilder.withType(Entity.class, new EntityField(1)), 2)), 3)), 4)), 5)));
       }
}
