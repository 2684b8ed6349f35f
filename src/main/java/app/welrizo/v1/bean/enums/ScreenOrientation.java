/*
 * Names the two screen orientations, each carrying a lowercase string key that matches its name
 * and is returned by getKey, with the constants cached as an entries list.
 */
package app.welrizo.v1.bean.enums;

import kotlin.enums.EnumEntries;

import unnamed.EnumWrapperFactory;

public enum ScreenOrientation {
   PORTRAIT("portrait"),
   LANDSCAPE("landscape");

   private final String key;

   private static final EnumEntries $ENTRIES = EnumWrapperFactory.entriesOf(values());

   public static EnumEntries getEntries() {
      return $ENTRIES;
   }

   private ScreenOrientation(String key) {
      this.key = key;
   }

   public final String getKey() {
      return this.key;
   }
}
