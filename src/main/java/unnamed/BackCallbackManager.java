/*
 * Connects back-press callbacks to a shared dispatcher and to the lifecycle of the owner that
 * registers them. addCallback skips owners that are already DESTROYED and wraps the callback in a
 * BindingHandle. It adds that handle to the registry's handle set and to the front of its queue,
 * then observes the lifecycle and records a closeable that removes the observer. registerWith adds
 * two BackInvokedRegistration objects, built with 0 and 1_000_000, for the same platform
 * dispatcher. The dispatcher is obtained through a PluginCache that was given a TaskDispatcher
 * factory built with this manager.
 */
package unnamed;

import android.window.OnBackInvokedDispatcher;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.concurrent.CopyOnWriteArrayList;
import androidx.lifecycle.Lifecycle;

public final class BackCallbackManager {
    
    public final Runnable fallbackOnBackPressed;
    public final PluginCache dispatcher;
    
    public BackCallbackManager(
        Runnable aFallbackOnBackPressed) {
        fallbackOnBackPressed = aFallbackOnBackPressed;
        TaskDispatcher factory = new TaskDispatcher(
            this, (byte) 14);
        dispatcher = new PluginCache(factory);
    }
    
    public final void addCallback(
        t22 callback,
        ab3 lifecycleOwner) {
        db3 lifecycle =
            lifecycleOwner.b();
        Lifecycle.State state = lifecycle.h;
        Lifecycle.State destroyed = Lifecycle.State.DESTROYED;
        // A destroyed owner delivers no further lifecycle events, so nothing is registered and the
        // callback gets no handle.
        if(state == destroyed) {
            return;
        }
        
        SuspendContinuationCallback lifecycleCallback =
            new SuspendContinuationCallback(callback, lifecycleOwner);
        BindingHandle handle =
            new BindingHandle(callback, lifecycleCallback);
        ((ArrayList)callback.b).add(handle);
        handle.setEnabled(false);

        ClipboardState2 registry = this.getDispatcher().c;
        LinkedHashSet handles = (LinkedHashSet)registry.Z;
        // Set.add returns false for a handle that is already present, so a duplicate never reaches
        // the queue twice, though it still gets a lifecycle observer below.
        if(handles.add(handle)) {
            DispatcherQueue queue =
                (DispatcherQueue)registry.Y;
            // A non-null c means the handle is already bound to a registry; StateErrors.raise gets
            // the handle and the message parts, and the method returns before any observer is
            // attached.
            if(handle.c != null) {
                StateErrors.raise(handle, "' is already registered with a dispatcher", "Handler '");
                return;
            }

            // addFirst puts the newest handle at the head of the queue, ahead of earlier ones, and
            // the handle is linked back to its registry before queue.b() runs.
            queue.e.addFirst(handle);
            handle.c = registry;
            queue.b();
        }
        
        gs1 observer =
            new gs1(handle, this, lifecycle);
        lifecycle.a(observer);
        // The closeable stored in callback.c removes this same observer from the lifecycle when it
        // is closed.
        AutoCloseable closeable =
            () -> lifecycle.f(observer);
        ((CopyOnWriteArrayList)callback.c)
            .add(closeable);
    }
    
    public final SourceWrapper getDispatcher() {
        return (SourceWrapper) this.dispatcher.getValue();
    }
    
    public final void registerWith(
        OnBackInvokedDispatcher invokedDispatcher) {
        this.getDispatcher()
            .c
            .c(new BackInvokedRegistration(invokedDispatcher, 0), 1);
        this.getDispatcher()
            .c
            .c(
                new BackInvokedRegistration(
                    invokedDispatcher, 1_000_000), 0);
    }
}
