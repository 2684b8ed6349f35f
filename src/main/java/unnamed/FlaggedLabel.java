package unnamed;

public final class FlaggedLabel extends ProtoMessage {
  private static final FlaggedLabel DEFAULT_INSTANCE = new FlaggedLabel();
  private boolean flag_;
  private String label_ = "";

  static {
    ProtoMessage.registerDefaultInstance(
        FlaggedLabel.class, DEFAULT_INSTANCE);
  }

  @Override
  public final Object dynamicMethod(
      int method,
      ProtoMessage other) {
    switch (method - 1) {
      case 0: {
        return (byte) 1;
      }
      case 2: {
          Object[] objects = new Object[] {"", ""};
          FlaggedLabel instance = DEFAULT_INSTANCE;
          return new ProtoSchemaInfo(
              instance, "", objects);
      }
      case 3: {
        return new FlaggedLabel();
      }
      case 4: {
        return new DescriptorBuilderImpl(
            DEFAULT_INSTANCE);
      }
      case 5: {
        return DEFAULT_INSTANCE;
      }
      default:
        return null;
    }
  }

}
