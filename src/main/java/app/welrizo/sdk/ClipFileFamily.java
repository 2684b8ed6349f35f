/*
 * Declares a fixed set of file-family constants, available through values() and through a cached
 * Kotlin EnumEntries list.
 */
package app.welrizo.sdk;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

public enum ClipFileFamily {
  FALLBACK,
  FOLDER,
  PACKAGE,
  DOCUMENT,
  SPREADSHEET,
  PRESENTATION,
  PDF,
  ARCHIVE,
  IMAGE,
  VIDEO,
  AUDIO,
  SOURCE_CODE,
  STRUCTURED_DATA,
  FONT,
  EXECUTABLE,
  DATABASE,
  MODEL3D,
  LINK,
  SECURITY;

  /**
   * The list is built once from values() in declaration order, so FALLBACK is entry 0 and
   * reordering constants shifts every later position.
   */
  private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

  public static EnumEntries getEntries() {
    return entries;
  }

  public static final Companion Companion = new Companion();

  public static final class Companion {
    private Companion() {}
  }
}
