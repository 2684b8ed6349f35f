/*
 * Lists the follow-up actions an error can point to, as plain constants with no data.
 */
package app.welrizo.sdk;

import kotlin.enums.EnumEntriesKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.enums.EnumEntries;

public enum ErrorAction {
   RETRY,
   SIGN_IN,
   PAIR_DEVICE,
   ENTER_PASSWORD,
   FREE_UP_SPACE,
   CONTACT_SUPPORT,
   NONE,
   EDIT_CONFIG;

   /**
    * Created once from values(); declaration order fixes both this list's order and each
    * ordinal().
    */
   private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
   public static final Companion Companion = new Companion(null);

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
