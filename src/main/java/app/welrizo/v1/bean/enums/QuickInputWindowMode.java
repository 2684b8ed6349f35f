package app.welrizo.v1.bean.enums;

import unnamed.EnumWrapperFactory;
import unnamed.ExtraList;

/**
 * Each mode carries a fixed key string, independent of the constant name.
 */
public enum QuickInputWindowMode {
   DEFAULT(""),
   PREVIEW("peek_");

   private final String key;

   private static final ExtraList $ENTRIES = EnumWrapperFactory.entriesOf(values());

   public static ExtraList getEntries() {
      return $ENTRIES;
   }

   private QuickInputWindowMode(String key) {
      this.key = key;
   }

   public final String getKey() {
      return this.key;
   }
}
