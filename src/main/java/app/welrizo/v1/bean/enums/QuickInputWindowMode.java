/*
 * Names the quick input window modes, DEFAULT and PREVIEW, each carrying a fixed string key
 * returned by getKey, with the constants cached as an entries list.
 */
package app.welrizo.v1.bean.enums;

import kotlin.enums.EnumEntries;

import unnamed.EnumWrapperFactory;

public enum QuickInputWindowMode {
   DEFAULT(""),
   PREVIEW("peek_");

   private final String key;

   private static final EnumEntries $ENTRIES = EnumWrapperFactory.entriesOf(values());

   public static EnumEntries getEntries() {
      return $ENTRIES;
   }

   private QuickInputWindowMode(String key) {
      this.key = key;
   }

   public final String getKey() {
      return this.key;
   }
}
