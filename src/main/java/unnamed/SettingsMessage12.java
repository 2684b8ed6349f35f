/*
 * Protobuf-lite message that holds a label, an enabled flag, a description, a summary and a
 * sync-state code, with bitField recording which fields are present. The static block creates a
 * single default instance and registers it with the runtime. The protobuf runtime reaches parsing,
 * builder creation and schema lookup through dynamicMethod by passing an operation selector.
 */
package unnamed;

import com.google.protobuf.Parser;

import com.google.protobuf.GeneratedMessageLite;

public final class SettingsMessage12 extends GeneratedMessageLite {
   private static final SettingsMessage12 defaultInstance;
   /**
    * Presence bits: 1 for sync state, 2 for enabled, 4 for label, 8 for description, 16 for
    * summary; the getters return field values whatever these bits say.
    */
   private int bitField;
   private String label = "";
   private boolean enabled;
   private String description = "";
   private String summary = "";
   /**
    * Raw stored code, read only through the mapping in getSyncState.
    */
   private int syncStateCode;
   private static volatile Parser parserInstance;

   static {
      SettingsMessage12 instance = new SettingsMessage12();
      defaultInstance = instance;
      GeneratedMessageLite.registerDefaultInstance(SettingsMessage12.class, instance);
   }

   public static SettingsMessage12 getDefaultInstance() {
      return defaultInstance;
   }

   public final boolean hasSyncState() {
      return (this.bitField & 1) != 0;
   }

   public final boolean hasEnabled() {
      return (this.bitField & 2) != 0;
   }

   public final boolean hasLabel() {
      return (this.bitField & 4) != 0;
   }

   public final String getLabel() {
      return this.label;
   }

   public final boolean hasDescription() {
      return (this.bitField & 8) != 0;
   }

   public final String getDescription() {
      return this.description;
   }

   public final boolean hasSummary() {
      return (this.bitField & 16) != 0;
   }

   public final String getSummary() {
      return this.summary;
   }

   // Maps the stored code to a 1-based state; unknown codes fall back to 1.
   public final int getSyncState() {
      byte state;
      switch(this.syncStateCode) {
      case 1:
         state = 2;
         break;
      case 2:
         state = 3;
         break;
      case 3:
         state = 4;
         break;
      case 4:
         state = 5;
         break;
      default:
         state = 0;
      }

      // Code 3 gives 4, while code 0 or 9 reaches the default of 0 and returns 1.
      return state == 0 ? 1 : state;
   }

   public final boolean isEnabled() {
      return this.enabled;
   }

   @Override
   public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg02) {
      // Adding 1 to the ordinal makes the selector cases start at 1; case 1 answers the
      // is-initialized query with 1, so the message always counts as initialized.
      switch (method.ordinal() + 1) {
      case 1:
         return (byte)1;
      case 3:
         // Schema info the protobuf runtime uses to serialize and parse this message's fields.
         return newMessageInfo(
            defaultInstance,
             "",
             new Object[]{"", "", EnumVerifiers.INSTANCE, "", "", "", ""});
      case 4:
         return new SettingsMessage12();
      case 5:
         // A new builder always starts from the shared default instance.
         return new DescriptorBuilderImpl(defaultInstance);
      case 6:
         return defaultInstance;
      case 7:
         // The volatile read skips the lock once a parser exists, and the second read inside the
         // lock keeps two threads from each creating one.
         Parser parser = parserInstance;
         if (parser == null) {
            synchronized(SettingsMessage12.class) {
               parser = parserInstance;
               if (parser == null) {
                  parser = new GeneratedMessageLite.DefaultInstanceBasedParser(defaultInstance);
                  parserInstance = parser;
               }
            }
         }

         return parser;
      default:
         throw null;
      }
   }
}
