package unnamed;

import android.os.Handler;
import android.os.Looper;

/** A handler that runs posted work on the looper of a background worker thread. */
public final class WorkerHandler extends Handler {
    public WorkerHandler(Looper looper) {
        super(looper);
    }
}
