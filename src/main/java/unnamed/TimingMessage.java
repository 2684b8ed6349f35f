/*
 * Protobuf-lite message holding a start time, an end time and flags. dynamicMethod answers the
 * runtime's requests by MethodToInvoke ordinal and builds on one default instance registered in
 * the static block.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;

public final class TimingMessage extends GeneratedMessageLite {
   private static final TimingMessage DEFAULT_INSTANCE;
   private long endTime_;
   private int flags_;
   private long startTime_;

   static {
      TimingMessage instance = new TimingMessage();
      DEFAULT_INSTANCE = instance;
      GeneratedMessageLite.registerDefaultInstance(TimingMessage.class, instance);
   }

   @Override
   public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke n, Object generatedMessage, Object generatedMessage2) {
      // Ordinal 0 returns 1, meaning initialized; 2 builds message info; 3 returns a new instance;
      // 4 a WrappedMessage over the default; 5 the default; any other ordinal, including 6, yields
      // null, so no parser is handed out here.
      int n2 = n.ordinal();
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
            result = newMessageInfo(timingMessage, "", objectArray);
         }
      } else {
         result = (byte)1;
      }
      return result;
   }
}
