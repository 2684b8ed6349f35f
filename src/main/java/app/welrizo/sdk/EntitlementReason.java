package app.welrizo.sdk;

import unnamed.ConstructorMarker;
import unnamed.EnumWrapperFactory;
import unnamed.ExtraList;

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
    * Built once from values(), so entries follow declaration order. Reordering the constants
    * changes this list and every ordinal.
    */
   private static final ExtraList $ENTRIES = EnumWrapperFactory.create(values());
   public static final Companion Companion = new Companion(null);

   public static ExtraList getEntries() {
      return $ENTRIES;
   }

   public static final class Companion {
      private Companion() {
      }

      public Companion(ConstructorMarker marker) {
         this();
      }
   }
}
