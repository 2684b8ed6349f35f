package app.welrizo.v1.bean.enums;

import unnamed.EnumWrapperFactory;
import unnamed.ExtraList;

/**
 * The key is a fixed lowercase string kept separate from the constant name.
 */
public enum ScreenOrientation {
   PORTRAIT("portrait"),
   LANDSCAPE("landscape");

   private final String key;

   private static final ExtraList $ENTRIES = EnumWrapperFactory.entriesOf(values());

   public static ExtraList getEntries() {
      return $ENTRIES;
   }

   private ScreenOrientation(String key) {
      this.key = key;
   }

   public final String getKey() {
      return this.key;
   }
}
