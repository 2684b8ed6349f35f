/*
 * Protobuf-lite message holding a name, a count and a presence bit field. dynamicMethod answers
 * the runtime's requests by MethodToInvoke ordinal. The static block registers one default
 * instance that every branch builds on.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;

public final class NamedCountMessage extends GeneratedMessageLite {
   private static final NamedCountMessage DEFAULT_INSTANCE;
   private int bitField_;
   private int count_;
   private String name_ = "";

   static {
      NamedCountMessage instance = new NamedCountMessage();
      DEFAULT_INSTANCE = instance;
      GeneratedMessageLite.registerDefaultInstance(NamedCountMessage.class, instance);
   }

   @Override
   public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke n, Object generatedMessage, Object generatedMessage2) {
      // Ordinal 0 returns 1, meaning initialized; 2 builds message info from the default instance;
      // 3 returns a new instance; 4 wraps the default in a ValueAdapter; 5 returns the default;
      // any other ordinal, including 6, returns null.
      int n2 = n.ordinal();
      Object result;
      if (n2 != 0) {
         if (n2 != 2) {
            if (n2 != 3) {
               if (n2 != 4) {
                  if (n2 != 5) {
                     result = null;
                  } else {
                     result = DEFAULT_INSTANCE;
                  }
               } else {
                  result = new ValueAdapter(DEFAULT_INSTANCE);
               }
            } else {
               result = new NamedCountMessage();
            }
         } else {
            Object[] objectArray = new Object[]{"", "", EnumVerifiers.INSTANCE, ""};
            NamedCountMessage namedCountMessage = DEFAULT_INSTANCE;
            result = newMessageInfo(namedCountMessage, "", objectArray);
         }
      } else {
         result = (byte)1;
      }
      return result;
   }
}
