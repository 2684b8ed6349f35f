/*
 * Protobuf-lite message with a count, a nested ProtoMessage9 payload and a ratio. The class
 * initializer registers one shared default instance, and the runtime then creates, describes and
 * builds this type through dynamicMethod.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;

public final class DataMessage extends GeneratedMessageLite {
   private static final DataMessage DEFAULT_INSTANCE = new DataMessage();
   private int count;
   private ProtoMessage9 payload;
   private double ratio;

   static {
      GeneratedMessageLite.registerDefaultInstance(DataMessage.class, DEFAULT_INSTANCE);
   }

   @Override
   public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object message, Object message2) {
      // Dispatch is by enum ordinal, so it relies on the declaration order of MethodToInvoke.
      // Ordinal 3 gives a fresh empty message and 4 gives a builder seeded with the shared
      // default.
      switch(methodToInvoke.ordinal()) {
         case 0: {
            return (byte) 1;
         }
         case 2: {
            return newMessageInfo(DataMessage.DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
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
