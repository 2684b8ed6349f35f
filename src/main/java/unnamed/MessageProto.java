package unnamed;

public final class MessageProto extends ProtoMessage {
  private static final MessageProto DEFAULT_INSTANCE = new MessageProto();
  private int presenceBits;
  private String firstText = "";
  private String secondText = "";
  private String thirdText = "";

  static {
    ProtoMessage.registerDefaultInstance(MessageProto.class, DEFAULT_INSTANCE);
  }

  // Answers the message runtime's requests, selected by operation code.
  @java.lang.Override
  public final java.lang.Object dynamicMethod(int method, ProtoMessage arg) {
    switch (method - 1) {
      case 0: {
        return (byte) 1;
      }
      case 2: {
        java.lang.Object[] objects = new java.lang.Object[] {"", "", "", ""};
        return new SchemaInfo(DEFAULT_INSTANCE, "", objects);
      }
      case 3: {
        return new MessageProto();
      }
      case 4: {
        return new MessageBuilder(DEFAULT_INSTANCE);
      }
      case 5: {
        return DEFAULT_INSTANCE;
      }
      default: {
        return null;
      }
    }
  }

}
