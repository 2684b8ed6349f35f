/*
 * Names the five kinds of facet, from CONTENT_TYPE to TIME_RANGE, as constants without data or
 * behavior.
 */
package app.welrizo.sdk;

import kotlin.enums.EnumEntriesKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.enums.EnumEntries;

public enum FacetKind {
   CONTENT_TYPE,
   KIND,
   PINNED,
   SOURCE,
   TIME_RANGE;

   /**
    * Built once; getEntries() hands back this same list, ordered as declared.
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
