package unnamed;

public final class ConfigLiteMessage extends GeneratedMessage {
   private static final ConfigLiteMessage DEFAULT_INSTANCE;
   private int bitField;
   private PointsSettingsProto unknownFields;
   private ByteStringRef extensions;

   public ConfigLiteMessage() {
      this.extensions = MutableArrayList.EMPTY;
   }

   public final Object dynamicMethod(int method, GeneratedMessage unused) {
      switch (method - 1) {
         case 0:
            return (byte)1;
         case 1:
         default:
            return null;
         case 2:
            return new RawMessageInfo(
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
      register(ConfigLiteMessage.class, instance);
   }
}
