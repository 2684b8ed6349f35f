package unnamed;

import java.util.List;

public final class ServiceListMessage extends GeneratedMessageBase2 {
   private static volatile MessageParser parser;
   private static final ServiceListMessage DEFAULT_INSTANCE;
   private IndexedList items;

   static {
      ServiceListMessage instance = new ServiceListMessage();
      DEFAULT_INSTANCE = instance;
      GeneratedMessageBase2.registerDefaultInstance(ServiceListMessage.class, instance);
   }

   public ServiceListMessage() {
      this.items = EmptyLists.EMPTY_LIST;
   }

   public static ServiceListMessage getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public final Object dynamicMethod(int method) {
      Object result;
      switch (method - 1) {
         case 0:
            result = (byte)1;
            break;
         case 1:
         default:
            throw null;
         case 2:
            Object[] objects = new Object[]{"", ServiceItem.class};
            result = new MessageLayout(DEFAULT_INSTANCE, "", objects);
            break;
         case 3:
            result = new ServiceListMessage();
            break;
         case 4:
            result = new DescriptorBuilderImpl(DEFAULT_INSTANCE);
            break;
         case 5:
            result = DEFAULT_INSTANCE;
            break;
         case 6:
            MessageParser current = parser;
            if (current == null) {
               synchronized (ServiceListMessage.class) {
                  current = parser;
                  if (current == null) {
                     current = new DefaultInstanceParser(DEFAULT_INSTANCE);
                     parser = current;
                  }
               }
            }

            result = current;
            break;
      }

      return result;
   }

   public final List getItems() {
      return this.items;
   }

   public final int getItemsCount() {
      return this.items.size();
   }
}
