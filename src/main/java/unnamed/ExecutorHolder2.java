/*
 * Holds a four-thread executor, a lock object and a volatile handler field. It also offers a
 * helper that builds an asynchronous Handler for a Looper where the platform allows it.
 */
package unnamed;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.InvocationTargetException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ExecutorHolder2 extends yj9 {

    public final ExecutorService executor;
    /**
     * Volatile, so a handler stored by one thread is seen by the others.
     */
    public volatile Handler mainHandler;
    public final Object lock;

    public ExecutorHolder2() {
        lock = new Object();
        // Exactly four worker threads, created through the yb0 factory.
        executor = Executors.newFixedThreadPool(4, new yb0((byte) 1));
    }

    public static Handler createHandler(Looper looper) {
        // From Android P (API 28) onward, the work is handed to hi.a.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            return hi.a(looper);
        } else {
            // Use the (Looper, Callback, boolean async) constructor by reflection; fall back to a plain Handler.
            try {
                return Handler.class
                        .getDeclaredConstructor(Looper.class, Handler.Callback.class, boolean.class)
                        .newInstance(looper, null, true);
            } catch (IllegalAccessException
                    | InstantiationException
                    | NoSuchMethodException
                    | InvocationTargetException ignored) {
                // Any reflective failure yields a plain Handler on the same looper, whose messages
                // are not marked asynchronous.
                return new Handler(looper);
            }
        }
    }
}
