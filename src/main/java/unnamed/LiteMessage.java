package unnamed;

public final class LiteMessage extends GeneratedMessage {
  private ByteStringRef unknownFields;

  private static final LiteMessage DEFAULT_INSTANCE;
  static {
    LiteMessage defaultInstance = new LiteMessage();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessage.registerDefaultInstance(LiteMessage.class, defaultInstance);
  }

  public LiteMessage() {
    unknownFields = MutableArrayList.EMPTY;
  }

  @Override
  public final Object dynamicMethod(int method, GeneratedMessage instance) {
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2:
        {
          return new RawMessageInfo(
              DEFAULT_INSTANCE,
              "",
              new Object[] {"", ProtoRecord8.class});
        }
      case 3:
        return new LiteMessage();
      case 4:
        return new LiteBuilder(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      default:
        return null;
    }
  }
}
