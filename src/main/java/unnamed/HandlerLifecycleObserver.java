/*
 * Lifecycle observer that reacts only to destruction. It unregisters itself from the owner, then
 * posts a PageTaskRunnable built around its registry to a main-thread handler. Every other
 * lifecycle callback is empty.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

public final class HandlerLifecycleObserver implements DefaultLifecycleObserver {
    public final Handler mainHandler;
    public final FragmentAnimationBase registry;

    public HandlerLifecycleObserver(FragmentAnimationBase registry) {
        this.registry = registry;
        this.mainHandler = new Handler(Looper.getMainLooper());
    }

    @Override
    public final void onCreate(LifecycleOwner owner) {}

    @Override
    public final void onDestroy(LifecycleOwner owner) {
        owner.getLifecycle().removeObserver(this);
        PageTaskRunnable task = new PageTaskRunnable(this.registry, (byte) 29);
        // Posting queues the task on the main looper to run after onDestroy returns, not inline.
        mainHandler.post(task);
    }

    @Override
    public final void onPause(LifecycleOwner owner) {}

    @Override
    public final void onResume(LifecycleOwner owner) {}

    @Override
    public final void onStart(LifecycleOwner owner) {}

    @Override
    public final void onStop(LifecycleOwner owner) {}
}
