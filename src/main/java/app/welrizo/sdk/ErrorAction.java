package app.welrizo.sdk;

import unnamed.ConstructorMarker;
import unnamed.EnumWrapperFactory;
import unnamed.ExtraList;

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
    * Built once from values(), so entries follow declaration order. Adding or reordering constants
    * shifts both this list and the ordinals.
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
