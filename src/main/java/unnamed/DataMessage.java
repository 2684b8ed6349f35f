package unnamed;

public final class DataMessage extends LiteMessage {
   private static final DataMessage DEFAULT_INSTANCE = new DataMessage();
   private int count;
   private ProtoMessage9 payload;
   private double ratio;

   static {
      LiteMessage.registerDefaultInstance(DataMessage.class, DEFAULT_INSTANCE);
   }

   @Override
   public final Object dynamicMethod(int methodToInvoke, LiteMessage message) {
      switch(methodToInvoke - 1) {
         case 0: {
            return (byte) 1;
         }
         case 2: {
            return new MessageLayout(DataMessage.DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
         }
         case 3: {
            return new DataMessage();
         }
         case 4: {
            return new ProtoMessageWrapper(DataMessage.DEFAULT_INSTANCE);
         }
         case 5: {
            return DataMessage.DEFAULT_INSTANCE;
         }
      }

      return null;
   }
}
