/*
 * Protobuf-lite message whose dynamicMethod answers the runtime's requests by MethodToInvoke
 * ordinal. It is backed by one default instance that is created and registered when the class
 * loads.
 */
package unnamed;

import com.google.protobuf.ByteString;

import com.google.protobuf.GeneratedMessageLite;

public final class ConfigLiteMessage extends GeneratedMessageLite {
   private static final ConfigLiteMessage DEFAULT_INSTANCE;
   private int bitField;
   private PointsSettingsProto unknownFields;
   private ByteString extensions;

   public ConfigLiteMessage() {
      // A fresh instance starts with an empty ByteString rather than null.
      this.extensions = ByteString.EMPTY;
   }

   public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object unused, Object unused2) {
      // Ordinals follow MethodToInvoke: 0 is the memoized initialization check, 2 message info, 3
      // a new mutable instance, 4 a builder and 5 the default instance.
      switch (method.ordinal()) {
         case 0:
            return (byte)1;
         case 1:
         default:
            return null;
         case 2:
            return newMessageInfo(
                    DEFAULT_INSTANCE,
                    "",
                    new Object[]{"", "", "", FieldTypeMarker.class}
            );
         case 3:
            return new ConfigLiteMessage();
         case 4:
            return new ProtoMessageWrapper(DEFAULT_INSTANCE);
         case 5:
            return DEFAULT_INSTANCE;
      }
   }

   static {
      ConfigLiteMessage instance = new ConfigLiteMessage();
      DEFAULT_INSTANCE = instance;
      // Registration lets the protobuf runtime look up the default instance by class.
      GeneratedMessageLite.registerDefaultInstance(ConfigLiteMessage.class, instance);
   }
}
