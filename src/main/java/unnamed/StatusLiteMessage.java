package unnamed;

public final class StatusLiteMessage extends GeneratedMessage {
   private static final StatusLiteMessage DEFAULT_INSTANCE;
   private int bitField;
   private long timestamp;
   private ByteStringRef unknownFields;

 public StatusLiteMessage() {
      this.unknownFields = MutableArrayList.EMPTY;
   }

   public final Object dynamicMethod(int method, GeneratedMessage unused) {
      StatusLiteMessage message;
      switch (method - 1) {
         case 0:
            return (byte)1;
         case 1:
         default:
            return null;
         case 2:
            Object[] objects = new Object[]{"", "", ""};
            message = DEFAULT_INSTANCE;
            return new RawMessageInfo(message, "", objects);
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
      StatusLiteMessage instance = new StatusLiteMessage();
      DEFAULT_INSTANCE = instance;
      register(StatusLiteMessage.class, instance);
   }
}
