package unnamed;

public final class NamedCountMessage extends cb7 {
   private static final NamedCountMessage DEFAULT_INSTANCE;
   private int bitField_;
   private int count_;
   private String name_ = "";

   static {
      NamedCountMessage instance = new NamedCountMessage();
      DEFAULT_INSTANCE = instance;
      cb7.d(NamedCountMessage.class, instance);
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
                     result = DEFAULT_INSTANCE;
                  }
               } else {
                  result = new ValueAdapter(DEFAULT_INSTANCE);
               }
            } else {
               result = new NamedCountMessage();
            }
         } else {
            Object[] objectArray = new Object[]{"", "", FieldVerifiers.COUNT, ""};
            NamedCountMessage namedCountMessage = DEFAULT_INSTANCE;
            result = new RawMessageInfo(namedCountMessage, "", objectArray);
         }
      } else {
         result = (byte)1;
      }
      return result;
   }
}
