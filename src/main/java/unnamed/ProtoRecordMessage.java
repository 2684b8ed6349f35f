/*
 * Protobuf-lite message class whose shared default instance is registered when the class loads.
 * dynamicMethod answers the runtime's requests according to the ordinal of MethodToInvoke.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;

public final class ProtoRecordMessage extends GeneratedMessageLite {
   private static final ProtoRecordMessage DEFAULT_INSTANCE = new ProtoRecordMessage();
   private Object payload_;
   private float score_;
   private int bitField0_ = 0;

   static {
      GeneratedMessageLite.registerDefaultInstance(ProtoRecordMessage.class, DEFAULT_INSTANCE);
   }

   @Override
   public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object message, Object message2) {

         // Ordinals follow the MethodToInvoke order: 0 reports the memoized initialized state as
         // 1, 2 builds the message info, 3 creates an instance, 4 creates a builder from the
         // default instance, and 5 returns that default instance.
         switch(method.ordinal()) {
         case 0:
            return (byte) 1;
         case 1:
         default:
            return null;
         case 2:
            Object[] objects = new Object[]{"", "", "", SettingsField.class};
            return newMessageInfo(DEFAULT_INSTANCE, "", objects);
         case 3:
            return new ProtoRecordMessage();
         case 4:
            return new ProtoMessageBuilder(DEFAULT_INSTANCE);
         case 5:
            return DEFAULT_INSTANCE;
      }
   }
}
