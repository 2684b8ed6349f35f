/*
 * Protobuf-lite message holding a bit field and a long timestamp. Its dynamicMethod serves the
 * runtime's requests by MethodToInvoke ordinal, and a default instance is registered at class
 * load.
 */
package unnamed;

import com.google.protobuf.ByteString;

import com.google.protobuf.GeneratedMessageLite;

public final class StatusLiteMessage extends GeneratedMessageLite {
   private static final StatusLiteMessage DEFAULT_INSTANCE;
   private int bitField;
   private long timestamp;
   private ByteString unknownFields;

 public StatusLiteMessage() {
      // A new instance starts with empty unknown fields rather than null.
      this.unknownFields = ByteString.EMPTY;
   }

   public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object unused, Object unused2) {
      StatusLiteMessage message;
      switch (method.ordinal()) {
         case 0:
            // Ordinal 0 asks for the memoized initialization state; returning 1 means always
            // initialized.
            return (byte)1;
         case 1:
         default:
            return null;
         case 2:
            Object[] objects = new Object[]{"", "", ""};
            message = DEFAULT_INSTANCE;
            return newMessageInfo(message, "", objects);
         case 3:
            message = new StatusLiteMessage();
            return message;
         case 4:
            return new WrappedMessage(DEFAULT_INSTANCE);
         case 5:
            return DEFAULT_INSTANCE;
      }
   }

   static {
      // Runs once on class initialization, so DEFAULT_INSTANCE is set before dynamicMethod can
      // return it.
      StatusLiteMessage instance = new StatusLiteMessage();
      DEFAULT_INSTANCE = instance;
      GeneratedMessageLite.registerDefaultInstance(StatusLiteMessage.class, instance);
   }
}
