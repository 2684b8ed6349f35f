package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;

public abstract class MainHandlerHolder {
    public static final ArrayList pendingItems = new ArrayList();
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    /** The main-thread handler made on first need (FutureResultRunnable), guarded by lock. */
    public static volatile Handler handler;
    public static final Object lock = new Object();
}
