/*
 * The static block registers a nested schema binding for ConfigKey when the class loads. ConfigKey
 * is bound with a ProtobufAnnotation(1), the result is tagged 2 and bound again, and that result
 * is tagged 3 and bound once more. encode throws in both branches, so it never returns normally.
 */
package unnamed;

/**
 * Encoder that registers its message schema on load and never encodes a value itself.
 */
public final class FailingConsumer2 implements Encoder {
  public static final FailingConsumer2 INSTANCE = new FailingConsumer2();

  static {
    Class<ConfigKey> messageType = ConfigKey.class;
    Class<ConfigKey> messageType1 = ConfigKey.class;
    SchemaBuilder.register(
            SchemaBuilder.bind(
                    ConfigKey.class,
                    SchemaBuilder.withTag(
                            SchemaBuilder.bind(
                                    messageType1,
                                    SchemaBuilder.withTag(
                                            SchemaBuilder.bind(
                                                    messageType,
                                                    new ProtobufAnnotation(1)),
                                            2)),
                            3)));
  }

  @Override
  public final void encode(Object value, Object context) {
    if (value == null) {
      ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
      throw null;
    }
    throw new ClassCastException();
  }
}
