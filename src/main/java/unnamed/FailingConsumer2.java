package unnamed;

/**
 * Encoder that registers its message schema on load and never encodes a value itself.
 */
public final class FailingConsumer2 implements Encoder {
  public static final FailingConsumer2 INSTANCE = new FailingConsumer2();

  static {
    Class<MessageType> messageType = MessageType.class;
    Class<MessageType> messageType1 = MessageType.class;
    SchemaBuilder.register(
            SchemaBuilder.bind(
                    MessageType.class,
                    SchemaBuilder.withTag(
                            SchemaBuilder.bind(
                                    messageType1,
                                    SchemaBuilder.withTag(
                                            SchemaBuilder.bind(
                                                    messageType,
                                                    new CountedMarker(1)),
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
