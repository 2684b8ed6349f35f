package app.welrizo.sdk;

import unnamed.ConstructorMarker;
import unnamed.EnumWrapperFactory;
import unnamed.ExtraList;

public enum ErrorCategory {
   CONNECTIVITY,
   AUTH,
   DEVICE,
   STORAGE,
   DATA,
   PERMISSION,
   INTERNAL;

   /**
    * Built once from values(). The order matches the constant declarations, so reordering them
    * changes the list.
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
