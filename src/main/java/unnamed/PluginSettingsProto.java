/*
 * Protobuf-lite message with an int field, three long fields and a string label. The runtime
 * reaches it through dynamicMethod, which returns the shared default instance, new instances, a
 * builder, message info or the initialized flag, depending on the requested operation.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;

public final class PluginSettingsProto extends GeneratedMessageLite {

   private static final PluginSettingsProto DEFAULT_INSTANCE;
   private int pageCount_;
   private long createdAt_;
   private long updatedAt_;
   private long expiresAt_;
   private String label_;

   static {
      PluginSettingsProto defaultInstance = new PluginSettingsProto();
      DEFAULT_INSTANCE = defaultInstance;
      // Registering the default instance lets the protobuf-lite runtime find it by class.
      GeneratedMessageLite.registerDefaultInstance(PluginSettingsProto.class, defaultInstance);
   }

   public PluginSettingsProto() {
      // The label starts as an empty string instead of null.
      this.label_ = "";
   }

   @Override
   public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object other, Object other2) {
      // Ordinals follow MethodToInvoke: 0 asks for the memoized initialized flag, 2 for message
      // info, 3 for a new instance, 4 for a builder and 5 for the default instance.
      int one = method.ordinal();
      if(one != 0) {
         if(one != 2) {
            if(one != 3) {
               if(one != 4) {
                  if(one != 5) {
                     // All other ordinals fall through to null.
                     return null;
                  }
                  return PluginSettingsProto.DEFAULT_INSTANCE;
               }
               return new DescriptorBuilderImpl(PluginSettingsProto.DEFAULT_INSTANCE);
            }
            return new PluginSettingsProto();
         }
         Object[] fields = {"", "", "", "", ""};
         return newMessageInfo(PluginSettingsProto.DEFAULT_INSTANCE, "", fields);
      } else {
         // The flag is always 1, so the message always counts as initialized.
         return (byte) 1;
      }
   }
}
