/*
 * Static helpers that show Android toasts and write Timber log lines at verbose, debug, info, warn
 * and error levels. Each logging method sets a tag on Timber.Forest and then logs, because Timber
 * applies a tag only to the next log call on that thread. Several short-named methods just forward
 * to the log* methods.
 */
package unnamed;

import android.content.Context;
import android.widget.Toast;

import timber.log.Timber;

public abstract class LogUtil {
   public static final void showLongToast(Context context, String message) {
      // Both arguments are null-checked here, while showShortToast checks only the context.
      message.getClass();
      context.getClass();
      Toast.makeText(context, (CharSequence)message, Toast.LENGTH_LONG).show();
   }

   public static final void showShortToast(Context context, String message) {
      context.getClass();
      Toast.makeText(context, (CharSequence)message, Toast.LENGTH_SHORT).show();
   }

   /**
    * The tag is not null-checked here, unlike logException and logVerbose.
    */
   public static final void logDebug(String message, String tag) {
      Timber.Forest writer = Timber.Forest;
      writer.tag(tag);
      writer.d(message);
   }

   /** logDebug, under the names other callers use. */
   public static final void debug(String message, String tag) {
      logDebug(message, tag);
   }

   public static final void log(String message, String tag) {
      logDebug(message, tag);
   }

   /** logInfo, under the name other callers use. */
   public static final void info(String message, String tag) {
      logInfo(message, tag);
   }

   public static void logError(String message, String tag) {
      logException(message, tag, null);
   }

   /**
    * Passing a throwable records its stack trace with the message. A null throwable logs the
    * message alone.
    */
   public static void logError(String message, String tag, Throwable throwable) {
      logException(message, tag, throwable);
   }

   /** logError, under the name other callers use. */
   public static void error(String message, String tag) {
      logError(message, tag);
   }

   /** logWarn, under the name other callers use. */
   public static void warn(String message, String tag) {
      logWarn(message, tag);
   }

   /**
    * The tag is null-checked before the branch. With a throwable, Timber logs the message together
    * with it; with null, only the message is logged at error level.
    */
   public static final void logException(String message, String tag, Throwable throwable) {
      tag.getClass();
      if (throwable != null) {
         Timber.Forest writer = Timber.Forest;
         writer.tag(tag);
         writer.e(throwable, message);
      } else {
         Timber.Forest writer = Timber.Forest;
         writer.tag(tag);
         writer.e(message);
      }
   }

   /** Logs [message] at error level, without a throwable. */
   public static final void logException(String message, String tag) {
      logException(message, tag, null);
   }

   public static final void logInfo(String message, String tag) {
      Timber.Forest writer = Timber.Forest;
      writer.tag(tag);
      writer.i(message);
   }

   public static final void logVerbose(String message, String tag) {
      tag.getClass();
      Timber.Forest writer = Timber.Forest;
      writer.tag(tag);
      writer.v(message);
   }

   public static final void logWarn(String message, String tag) {
      Timber.Forest writer = Timber.Forest;
      writer.tag(tag);
      writer.w(message);
   }
}
