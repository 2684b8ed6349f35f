package unnamed;

public final class PluginSettingsProto extends cb7 {

   private static final PluginSettingsProto DEFAULT_INSTANCE;
   private int pageCount_;
   private long createdAt_;
   private long updatedAt_;
   private long expiresAt_;
   private String label_;

   static {
      PluginSettingsProto defaultInstance = new PluginSettingsProto();
      DEFAULT_INSTANCE = defaultInstance;
      cb7.d(PluginSettingsProto.class, defaultInstance);
   }

   public PluginSettingsProto() {
      this.label_ = "";
   }

   @Override
   public final Object i(int method, cb7 other) {
      int one = method - 1;
      if(one != 0) {
         if(one != 2) {
            if(one != 3) {
               if(one != 4) {
                  if(one != 5) {
                     return null;
                  }
                  return PluginSettingsProto.DEFAULT_INSTANCE;
               }
               return new yc7(PluginSettingsProto.DEFAULT_INSTANCE);
            }
            return new PluginSettingsProto();
         }
         Object[] fields = {"", "", "", "", ""};
         return new dc7(PluginSettingsProto.DEFAULT_INSTANCE, "", fields);
      } else {
         return (byte) 1;
      }
   }
}
