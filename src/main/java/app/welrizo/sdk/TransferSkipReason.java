/*
 * Enumeration with the single value LOCAL_TOMBSTONE. getEntries returns a list of all values built
 * once from values(), and the Companion holds no state.
 */
package app.welrizo.sdk;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

public enum TransferSkipReason {
   LOCAL_TOMBSTONE;

   private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
   public static final TransferSkipReason.Companion Companion = new TransferSkipReason.Companion(null);

   private TransferSkipReason() {
   }

   public static EnumEntries getEntries() {
      return $ENTRIES;
   }

   public static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }
}
