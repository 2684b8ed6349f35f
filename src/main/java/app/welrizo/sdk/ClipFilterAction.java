package app.welrizo.sdk;

import unnamed.EnumWrapperFactory;
import unnamed.ExtraList;

/**
 * Declaration order sets both values() and the order of getEntries().
 */
public enum ClipFilterAction {
  KEEP,
  DROP,
  KEEP_LOCAL;

  private static final ExtraList entries = EnumWrapperFactory.wrapEnums(values());

  public static ExtraList getEntries() {
    return entries;
  }

  public static final Companion Companion = new Companion();

  /**
   * Empty holder whose only instance is the static Companion field.
   */
  public static final class Companion {
    private Companion() {}
  }
}
