package app.welrizo.sdk;

import unnamed.hr1;
import unnamed.j19;
import unnamed.x52;

/**
 * Has one constant. $ENTRIES is computed from values() once, when the enum class initialises.
 */
public enum TransferSkipReason {
   LOCAL_TOMBSTONE;

   private static final x52 $ENTRIES = j19.a(values());
   public static final TransferSkipReason.Companion Companion = new TransferSkipReason.Companion(null);

   private TransferSkipReason() {
   }

   public static x52 getEntries() {
      return $ENTRIES;
   }

   public static final class Companion {
      private Companion() {
      }

      public Companion(hr1 marker) {
         this();
      }
   }
}
