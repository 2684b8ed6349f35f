/*
 * A singleton Executor that runs every submitted Runnable on the main looper by posting it to one
 * shared Handler.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public enum MainThreadExecutor2 implements Executor {

   INSTANCE;
   public static final Handler MAIN_HANDLER;

   static {
      Handler handler = new Handler(Looper.getMainLooper());
      MAIN_HANDLER = handler;
   }

   @Override
   public final void execute(Runnable runnable) {
      // The runnable is posted even when the caller is already on the main thread, so it runs
      // later, never inline.
      MAIN_HANDLER.post(runnable);
   }
}
