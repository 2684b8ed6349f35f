package unnamed;

import com.google.protobuf.ByteString;

import com.google.protobuf.GeneratedMessageLite;

public final class MetadataLiteMessage extends GeneratedMessageLite {
   private static final MetadataLiteMessage DEFAULT_INSTANCE;
   private ByteString unknownFields;

   public MetadataLiteMessage() {
      this.unknownFields = ByteString.EMPTY;
   }

   public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object unused, Object unused2) {
      MetadataLiteMessage message;
      switch (method.ordinal()) {
         case 0:
            return (byte)1;
         case 1:
         default:
            return null;
         case 2:
            Object[] objects = new Object[]{"", MetadataItem.class};
            message = DEFAULT_INSTANCE;
            return newMessageInfo(message, "", objects);
         case 3:
            message = new MetadataLiteMessage();
            return message;
         case 4:
            return new WrappedMessage(DEFAULT_INSTANCE);
         case 5:
            return DEFAULT_INSTANCE;
      }
   }

   static {
      MetadataLiteMessage instance = new MetadataLiteMessage();
      DEFAULT_INSTANCE = instance;
      GeneratedMessageLite.registerDefaultInstance(MetadataLiteMessage.class, instance);
   }
}
