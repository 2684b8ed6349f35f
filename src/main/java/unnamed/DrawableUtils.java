/*
 * Two static helpers. One resolves a drawable resource through the shared DrawableManager; the
 * other wraps a log record in a ScopedRunnable and hands it to the given executor.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

import android.content.Context;
import android.graphics.drawable.Drawable;

import java.util.concurrent.Executor;
import java.util.logging.Level;

public abstract class DrawableUtils {

    public static Drawable getDrawable(Context context, int resId) {
        return DrawableManager.get().getDrawable(context, resId);
    }

    public static final void logAsync(Level level, Executor executor, Exception throwable, String message, Object... args) {
        final LogTask logRecord = new LogTask(level, throwable, message, args, (byte) 7, false);
        int payload = StaticFlags.flag;
        // The current scope is read on the calling thread and passed into the task, together with
        // an empty coroutine context.
        Scope dispatcher = CurrentScope.get();
        CoroutineContext emptyContext = new CoroutineContext();

        executor.execute(new ScopedRunnable(emptyContext, dispatcher, logRecord, (byte) 16));
    }
}
