package unnamed;

public final class TimingMessage extends cb7 {
   private static final TimingMessage DEFAULT_INSTANCE;
   private long endTime_;
   private int flags_;
   private long startTime_;

   static {
      TimingMessage instance = new TimingMessage();
      DEFAULT_INSTANCE = instance;
      cb7.d(TimingMessage.class, instance);
   }

   @Override
   public final Object i(int n, cb7 generatedMessage) {
      int n2 = n - 1;
      Object result;
      if (n2 != 0) {
         if (n2 != 2) {
            if (n2 != 3) {
               if (n2 != 4) {
                  if (n2 != 5) {
                     result = null;
                  } else {
                     result = TimingMessage.DEFAULT_INSTANCE;
                  }
               } else {
                  result = new WrappedMessage(TimingMessage.DEFAULT_INSTANCE);
               }
            } else {
               result = new TimingMessage();
            }
         } else {
            Object[] objectArray = new Object[]{"", "", ""};
            TimingMessage timingMessage = DEFAULT_INSTANCE;
            result = new RawMessageInfo(timingMessage, "", objectArray);
         }
      } else {
         result = (byte)1;
      }
      return result;
   }
}
