/*
 * Protobuf-lite message class whose fields the runtime reads and writes through schema info, with
 * a shared default instance registered when the class loads.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;

public final class ProtoRecord8 extends GeneratedMessageLite {
   private static final ProtoRecord8 DEFAULT_INSTANCE = new ProtoRecord8();
   // Message fields are read and written reflectively through the schema info
   private int flags;
   private int version;
   private GeneratedMessageLite payload;
   private String label = "";

   static {
      GeneratedMessageLite.registerDefaultInstance(ProtoRecord8.class, DEFAULT_INSTANCE);
   }

   /**
    * Dispatches on the MethodToInvoke ordinal: it reports itself initialized, ignores the memoize
    * call, builds schema info, creates instances and builders, and returns the default instance.
    * Any other request yields null.
    */
   @Override
   public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object argument, Object argument2) {
      switch(method.ordinal()) {
      case 0:
         return (byte)1;
      case 1:
         return null;
      case 2:
         return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", ""});
      case 3:
         return new ProtoRecord8();
      case 4:
         return new DescriptorBuilderImpl(DEFAULT_INSTANCE);
      case 5:
         return DEFAULT_INSTANCE;
      default:
         return null;
      }
   }
}
