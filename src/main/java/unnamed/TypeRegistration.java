/*
 * Singleton encoder whose static initializer builds a SchemaBuilder schema for ConfigKey. That
 * schema has a property carrying ProtobufAnnotation(1) and tag 2.
 */
package unnamed;

public final class TypeRegistration implements Encoder {

 @Override
  public final void encode(Object value, Object ctx) {
    if (value == null) {
      ObjectEncoderContext context = (ObjectEncoderContext) ctx;
      throw null;
    }
    throw new ClassCastException();
  }

  public static final TypeRegistration INSTANCE = new TypeRegistration();

  static {
    Class<ConfigKey> type=ConfigKey.class;
    SchemaBuilder.build(SchemaBuilder.property(ConfigKey.class,SchemaBuilder.withTag(SchemaBuilder.property(type,new ProtobufAnnotation(1)),2)));
  }
}
