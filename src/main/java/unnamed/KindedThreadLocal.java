/*
 * A ThreadLocal whose per-thread starting value is chosen by the kind byte fixed at construction.
 * Depending on the kind, the value is a Random, an executor bound to the calling thread's looper,
 * a JsonReaderFactory at position 0, a boxed zero Long, or a ClipState that is also recorded in a
 * shared map keyed by thread. Kind 0 and any unknown kind get a Random. The value is built on the
 * first get in each thread.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.Random;
import java.util.concurrent.ScheduledExecutorService;

public final class KindedThreadLocal extends ThreadLocal {
    public final byte kind;

    public KindedThreadLocal(byte kind) {
        this.kind = kind;
    }

    @Override // java.lang.ThreadLocal
    public final Object initialValue() {
        byte kind = this.kind;
        if (kind == 0) {
            return new Random();
        }
        ScheduledExecutorService scheduledExecutorService = null;
        if (kind != 1) {
            if (kind != 2) {
                if (kind != 3) {
                    if (kind != 4) {
                        return new Random();
                    }
                    Thread thread = Thread.currentThread();
                    // Lazily caches the main looper's thread in a shared static field.
                    if (MainThreadHolder.mainThread == null) {
                        MainThreadHolder.mainThread = Looper.getMainLooper().getThread();
                    }
                    ClipState clipState = new ClipState();
                    clipState.selected = false;
                    clipState.clip = null;
                    // The map is shared by all threads, so the put is guarded by its own monitor.
                    // Each thread's first get adds one entry keyed by that thread.
                    synchronized (EmptyList.states) {
                        EmptyList.states.put(thread, clipState);
                    }
                    return clipState;
                }
                return 0L;
            }
            JsonReaderFactory jsonReaderFactory = new JsonReaderFactory();
            jsonReaderFactory.position = 0;
            return jsonReaderFactory;
        }
        // Kind 1: the main thread gets the shared main-thread executor, and any other looper
        // thread gets an executor wrapping a Handler on its looper. A thread with no looper gets
        // null.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            scheduledExecutorService = ViewUtils.mainThreadExecutor();
        } else if (Looper.myLooper() != null) {
            scheduledExecutorService = new HandlerExecutorService(new Handler(Looper.myLooper()));
        }
        return scheduledExecutorService;
    }
}
