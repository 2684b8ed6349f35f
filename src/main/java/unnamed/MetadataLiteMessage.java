package unnamed;

public final class MetadataLiteMessage extends GeneratedMessage {
   private static final MetadataLiteMessage DEFAULT_INSTANCE;
   private ByteStringRef unknownFields;

   public MetadataLiteMessage() {
      this.unknownFields = MutableArrayList.EMPTY;
   }

   public final Object dynamicMethod(int method, GeneratedMessage unused) {
      MetadataLiteMessage message;
      switch (method - 1) {
         case 0:
            return (byte)1;
         case 1:
         default:
            return null;
         case 2:
            Object[] objects = new Object[]{"", MetadataItem.class};
            message = DEFAULT_INSTANCE;
            return new RawMessageInfo(message, "", objects);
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
      register(MetadataLiteMessage.class, instance);
   }
}
