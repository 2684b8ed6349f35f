/*
 * Lite protocol buffer message with three text fields, whose single default instance is registered
 * with the runtime when the class loads.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;

public final class MessageProto extends GeneratedMessageLite {
  private static final MessageProto DEFAULT_INSTANCE = new MessageProto();
  private int presenceBits;
  private String firstText = "";
  private String secondText = "";
  private String thirdText = "";

  static {
    // Registration lets the runtime find the default instance by class when it needs to create or
    // parse this message.
    GeneratedMessageLite.registerDefaultInstance(MessageProto.class, DEFAULT_INSTANCE);
  }

  // Answers the message runtime's requests, selected by operation code.
  @java.lang.Override
  public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg, Object arg2) {
    // Case 0 answers the initialized check with 1, meaning the message always counts as
    // initialized; operations not listed get null.
    switch (method.ordinal()) {
      case 0: {
        return (byte) 1;
      }
      case 2: {
        java.lang.Object[] objects = new java.lang.Object[] {"", "", "", ""};
        return newMessageInfo(DEFAULT_INSTANCE, "", objects);
      }
      case 3: {
        return new MessageProto();
      }
      case 4: {
        return new DescriptorBuilderImpl(DEFAULT_INSTANCE);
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
