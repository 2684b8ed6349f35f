/*
 * Singleton Encoder whose encode never returns normally: a null obj throws NullPointerException
 * through throw null, and any other value throws ClassCastException. Its static initializer builds
 * a schema from three nested ConfigKey key-type layers.
 */
package unnamed;

public final class ConfigKeyEncoder implements Encoder {
       public static final ConfigKeyEncoder INSTANCE =  new ConfigKeyEncoder();

       @Override
       public final void encode(Object obj, Object objectEncoderContext) {
               if (obj == null) {
                       ObjectEncoderContext context = (ObjectEncoderContext) objectEncoderContext;
                       throw null;
               }
               throw new ClassCastException();
       }

       static {
               // The innermost layer carries ProtobufAnnotation 1, and key indexes 2 and 3 are
               // applied going outward.
               SchemaBuilder.build(SchemaBuilder.withKeyType(ConfigKey.class,
                               SchemaBuilder.withKeyIndex(SchemaBuilder.withKeyType(ConfigKey.class, SchemaBuilder.withKeyIndex(SchemaBuilder.withKeyType(ConfigKey.class, new ProtobufAnnotation(1)), 2)), 3)));
       }
}
