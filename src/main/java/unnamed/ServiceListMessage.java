/*
 * Protobuf-lite message holding one repeated field of ServiceItem messages. A single default
 * instance is created and registered with GeneratedMessageLite when the class loads. dynamicMethod
 * answers the runtime's requests for instances, builders, message info and the parser.
 */
package unnamed;

import com.google.protobuf.Internal;

import com.google.protobuf.Parser;

import com.google.protobuf.GeneratedMessageLite;

import java.util.List;

public final class ServiceListMessage extends GeneratedMessageLite {
   private static volatile Parser parser;
   private static final ServiceListMessage DEFAULT_INSTANCE;
   private Internal.ProtobufList items;

   static {
      ServiceListMessage instance = new ServiceListMessage();
      DEFAULT_INSTANCE = instance;
      GeneratedMessageLite.registerDefaultInstance(ServiceListMessage.class, instance);
   }

   public ServiceListMessage() {
      // Starts from the shared empty protobuf list, so a new message has zero items.
      this.items = emptyProtobufList();
   }

   public static ServiceListMessage getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   /**
    * The ordinal follows GeneratedMessageLite.MethodToInvoke: 0 reports the message as
    * initialized, 2 builds the message info, 3 creates a new mutable instance, 4 a builder, 5
    * returns the default instance and 6 the parser.
    */
   public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg02) {
      Object result;
      switch (method.ordinal()) {
         case 0:
            result = (byte)1;
            break;
         case 1:
         default:
            throw null;
         case 2:
            Object[] objects = new Object[]{"", ServiceItem.class};
            result = newMessageInfo(DEFAULT_INSTANCE, "", objects);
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
         // Double-checked locking: the volatile field lets readers skip the lock once the parser
         // is set, and the second read inside the lock keeps two threads from each creating one.
         case 6:
            Parser current = parser;
            if (current == null) {
               synchronized (ServiceListMessage.class) {
                  current = parser;
                  if (current == null) {
                     current = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                     parser = current;
                  }
               }
            }

            result = current;
            break;
      }

      return result;
   }

   /**
    * Returns the stored list itself, not a copy.
    */
   public final List getItems() {
      return this.items;
   }

   public final int getItemsCount() {
      return this.items.size();
   }
}
