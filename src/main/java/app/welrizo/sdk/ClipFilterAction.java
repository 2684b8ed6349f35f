/*
 * Declares the three filter actions KEEP, DROP and KEEP_LOCAL, with the same cached entries list
 * and empty Companion holder.
 */
package app.welrizo.sdk;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

public enum ClipFilterAction {
  KEEP,
  DROP,
  KEEP_LOCAL;

  private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

  public static EnumEntries getEntries() {
    return entries;
  }

  public static final Companion Companion = new Companion();

  public static final class Companion {
    private Companion() {}
  }
}
