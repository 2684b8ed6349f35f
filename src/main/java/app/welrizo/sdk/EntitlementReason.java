/*
 * Lists the outcomes an entitlement check can report; the constants carry no data or behavior.
 */
package app.welrizo.sdk;

import kotlin.enums.EnumEntriesKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.enums.EnumEntries;

public enum EntitlementReason {
   ALLOWED,
   FREE_TIER,
   LICENSE_GRANTED,
   LICENSE_REQUIRED,
   LICENSE_EXPIRED,
   LICENSE_REVOKED,
   QUOTA_EXCEEDED,
   UNKNOWN;

   /**
    * Built once from values(), so getEntries() returns the same list each call, in declaration
    * order.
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
