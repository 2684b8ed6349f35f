/*
 * Writes to Android's log above a minimum level, with a lazily created shared instance and a
 * helper that builds prefixed tags.
 */
package unnamed;

import android.util.Log;

public final class WorkLogger {
  public static final Object lock = new Object();
  public static volatile WorkLogger instance = null;

  public final byte level;

  public WorkLogger(int level) {
    this.level = (byte)level;
  }

  public static WorkLogger getInstance() {
    synchronized (lock) {
      if (instance == null) {
        // Created on first call under the lock with DEBUG, so debug, info, warning and error
        // messages all pass.
        instance = new WorkLogger(Log.DEBUG);
      }
      return instance;
    }
  }

  public final void debug(String tag, String message) {
    // A message passes when the stored level is at most its priority; a level of Log.WARN would
    // drop debug and info.
    if (level <= Log.DEBUG) {
      Log.d(tag, message);
    }
  }

  public final void info(String tag, String message) {
    if (level <= Log.INFO) {
      Log.i(tag, message);
    }
  }

  public final void warning(String tag, String message) {
    if (level <= Log.WARN) {
      Log.w(tag, message);
    }
  }

  public final void error(String tag, String message) {
    if (level <= Log.ERROR) {
      Log.e(tag, message);
    }
  }

  public final void errorWithCause(String tag, String message, Throwable throwable) {
    if (level <= Log.ERROR) {
      Log.e(tag, message, throwable);
    }
  }

  public static String createLogTag(String tag) {
    int nameLength = tag.length();
    int tagLengthLimit = 23;
    String prefix = "WM-";
    java.lang.StringBuilder tagName = new java.lang.StringBuilder(tagLengthLimit);
    tagName.append(prefix);
    // Tags are capped at 23 characters, the WM- prefix plus at most 20 of the name; a 25-character
    // name keeps its first 20.
    if (nameLength >= tagLengthLimit - prefix.length()) {
      tagName.append(tag.substring(0, tagLengthLimit - prefix.length()));
    } else {
      tagName.append(tag);
    }
    return tagName.toString();
  }
}
