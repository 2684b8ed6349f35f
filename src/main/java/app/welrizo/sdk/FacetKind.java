package app.welrizo.sdk;

import unnamed.ConstructorMarker;
import unnamed.EnumWrapperFactory;
import unnamed.ExtraList;

public enum FacetKind {
   CONTENT_TYPE,
   KIND,
   PINNED,
   SOURCE,
   TIME_RANGE;

   /**
    * Built once from values(), in declaration order. Reordering the constants changes this list.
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
