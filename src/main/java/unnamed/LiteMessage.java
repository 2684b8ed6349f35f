/*
 * Protobuf-lite message with no declared fields of its own; dynamicMethod answers the runtime's
 * requests using one shared default instance, registered when the class loads.
 */
package unnamed;

import com.google.protobuf.ByteString;

import com.google.protobuf.GeneratedMessageLite;

public final class LiteMessage extends GeneratedMessageLite {
  private ByteString unknownFields;

  private static final LiteMessage DEFAULT_INSTANCE;
  static {
    LiteMessage defaultInstance = new LiteMessage();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(LiteMessage.class, defaultInstance);
  }

  public LiteMessage() {
    unknownFields = ByteString.EMPTY;
  }

  @Override
  public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object instance, Object instance2) {
    // Ordinals follow protobuf-lite's MethodToInvoke order: 0 reports the message as always
    // initialized, and 2 names ProtoRecord8 as the type of its message field.
    switch (method.ordinal()) {
      case 0:
        return (byte) 1;
      case 2:
        {
          return newMessageInfo(
              DEFAULT_INSTANCE,
              "",
              new Object[] {"", ProtoRecord8.class});
        }
      case 3:
        return new LiteMessage();
      case 4:
        return new DescriptorBuilderImpl(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      default:
        return null;
    }
  }
}
