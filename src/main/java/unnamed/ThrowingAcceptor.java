package unnamed;

/**
 * An encoder that rejects every value: a null value fails with a NullPointerException, any other
 * value with a ClassCastException.
 */
public final class ThrowingAcceptor implements Encoder {
  public static final ThrowingAcceptor INSTANCE = new ThrowingAcceptor();

  static {
    SchemaBuilder.registerSupplierForMessageType(
        SchemaBuilder.intField(
            ConfigKey.class,
            SchemaBuilder.withTag(
                SchemaBuilder.intField(
                    ConfigKey.class,
                    SchemaBuilder.withTag(
                        SchemaBuilder.intField(ConfigKey.class, new ProtobufAnnotation(1)), 2)),
                3)));
  }

  @Override
  public final void encode(Object obj, Object client) {
    if (obj == null) {
      ObjectEncoderContext context = (ObjectEncoderContext) client;
      throw new NullPointerException();
    }
    throw new ClassCastException();
  }
}
