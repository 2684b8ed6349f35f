package unnamed;

public final class ProtoRecordMessage extends LiteMessage {
   private static final ProtoRecordMessage DEFAULT_INSTANCE = new ProtoRecordMessage();
   private Object payload_;
   private float score_;
   private int bitField0_ = 0;

   static {
      LiteMessage.registerDefaultInstance(ProtoRecordMessage.class, DEFAULT_INSTANCE);
   }

   @Override
   public final Object newMessage(int method, LiteMessage message) {

         switch(method - 1) {
         case 0:
            return (byte) 1;
         case 1:
         default:
            return null;
         case 2:
            Object[] objects = new Object[]{"", "", "", SettingsField.class};
            return new PackedMessageInfo(DEFAULT_INSTANCE, "", objects);
         case 3:
            return new ProtoRecordMessage();
         case 4:
            return new ProtoMessageBuilder(DEFAULT_INSTANCE);
         case 5:
            return DEFAULT_INSTANCE;
      }
   }
}
