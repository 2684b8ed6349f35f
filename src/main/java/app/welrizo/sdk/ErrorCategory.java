/*
 * Groups errors into seven broad categories, such as CONNECTIVITY or STORAGE; the constants hold
 * no data.
 */
package app.welrizo.sdk;

import kotlin.enums.EnumEntriesKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.enums.EnumEntries;

public enum ErrorCategory {
   CONNECTIVITY,
   AUTH,
   DEVICE,
   STORAGE,
   DATA,
   PERMISSION,
   INTERNAL;

   private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
   public static final Companion Companion = new Companion(null);

   public static EnumEntries getEntries() {
      return $ENTRIES;
   }

   public static final class Companion {
      private Companion() {
      }

      /**
       * Companion has no members; this public constructor ignores its marker and defers to the
       * private one.
       */
      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }
}
