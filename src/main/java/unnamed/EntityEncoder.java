/*
 * Singleton Encoder whose encode never returns normally: a null obj throws NullPointerException
 * and any other value throws ClassCastException. Its static initializer builds a schema from five
 * nested ConfigKey type layers.
 */
package unnamed;

public final class EntityEncoder implements Encoder {
       public static final EntityEncoder INSTANCE =  new EntityEncoder();

       @Override
       public final void encode(Object obj, Object objectEncoderContext) {
               if (obj == null) {
                       ObjectEncoderContext context = (ObjectEncoderContext) objectEncoderContext;
                       throw null;
               }
               throw new ClassCastException();
       }

       static {
               // ProtobufAnnotation 1 sits innermost, and indexes 2, 3, 4 and 5 are applied layer
               // by layer going outward.
               SchemaBuilder.build(SchemaBuilder.withType(ConfigKey.class,
                               SchemaBuilder.withIndex(SchemaBuilder.withType(ConfigKey.class, SchemaBuilder.withIndex(SchemaBuilder.withType(ConfigKey.class, SchemaBuilder.withIndex(SchemaBuilder.withType(ConfigKey.class, SchemaBuilder.withIndex(SchemaBuilder.withType(ConfigKey.class, new ProtobufAnnotation(1)), 2)), 3)), 4)), 5)));
       }
}
