package unnamed;

public final class EntityEncoder implements ix3 {
       public static final EntityEncoder INSTANCE =  new EntityEncoder();

       @Override
       public final void a(Object obj, Object objectEncoderContext) {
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
