/*
 * Protobuf-lite message with a label, a timestamp and a presence bit field, read through plain
 * getters. dynamicMethod answers the runtime's requests by MethodToInvoke ordinal and shares one
 * registered default instance. For the parser request it creates one parser lazily and caches it
 * for every later call.
 */
package unnamed;

import com.google.protobuf.Parser;

import com.google.protobuf.GeneratedMessageLite;

public final class TimedLabelMessage extends GeneratedMessageLite {
   private static final TimedLabelMessage DEFAULT_INSTANCE;
   /**
    * volatile, so the double-checked creation below publishes a fully built parser to other
    * threads.
    */
   private static volatile Parser PARSER;
   private int bitField_;
   private String label_;
   private long timestamp_;

   static {
      TimedLabelMessage instance = new TimedLabelMessage();
      DEFAULT_INSTANCE = instance;
      GeneratedMessageLite.registerDefaultInstance(TimedLabelMessage.class, instance);
   }

   public TimedLabelMessage() {
      // The label starts as a non-null literal, so getLabel never returns null on a fresh
      // instance.
      this.label_ = "";
   }

   public static TimedLabelMessage getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public final String getLabel() {
      return this.label_;
   }

   public final long getTimestamp() {
      return this.timestamp_;
   }

   @Override
   public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg02) {
      // Ordinal 0 returns 1, meaning initialized; 2 builds message info; 3 returns a new instance;
      // 4 a DescriptorBuilderImpl over the default; 5 the default; 6 the cached parser.
      int step = method.ordinal();
      if (step != 0) {
         if (step != 2) {
            if (step != 3) {
               if (step != 4) {
                  if (step != 5) {
                     if (step != 6) {
                        throw null;
                     } else {
                        Parser parser = PARSER;
                        // The unlocked read skips the lock once the parser exists. The second read
                        // inside the lock stops two threads from each creating one.
                        if (parser == null) {
                           Parser created;
                           synchronized(TimedLabelMessage.class) {
                              created = PARSER;
                              if (created == null) {
                                 created = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                                 PARSER = created;
                              }
                           }

                           return created;
                        }

                        return parser;
                     }
                  } else {
                     return DEFAULT_INSTANCE;
                  }
               } else {
                  return new DescriptorBuilderImpl(DEFAULT_INSTANCE);
               }
            } else {
               return new TimedLabelMessage();
            }
         } else {
            Object[] objects = new Object[]{"", "", ""};
            TimedLabelMessage instance = DEFAULT_INSTANCE;
            return newMessageInfo(instance, "", objects);
         }
      } else {
         return (byte)1;
      }
   }
}
