/*
 * Protobuf-lite message with a boolean flag and a label string that starts empty. The static block
 * registers DEFAULT_INSTANCE. dynamicMethod then answers the runtime by MethodToInvoke ordinal
 * with initialized status, the field schema, a new instance, a builder or the default instance.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;

public final class FlaggedLabel extends GeneratedMessageLite {
  private static final FlaggedLabel DEFAULT_INSTANCE = new FlaggedLabel();
  private boolean flag_;
  private String label_ = "";

  static {
    GeneratedMessageLite.registerDefaultInstance(
        FlaggedLabel.class, DEFAULT_INSTANCE);
  }

  @Override
  public final Object dynamicMethod(
      GeneratedMessageLite.MethodToInvoke method,
      Object arg, Object arg2) {
    switch (method.ordinal()) {
      case 0: {
        return (byte) 1;
      }
      case 2: {
          Object[] objects = new Object[] {"", ""};
          FlaggedLabel instance = DEFAULT_INSTANCE;
          return newMessageInfo(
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
      // Any other ordinal yields null.
      default:
        return null;
    }
  }

}
