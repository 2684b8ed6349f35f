/*
 * Holds a value that a subclass computes and tells registered listeners when updateValue stores a
 * different value. Subclasses supply computeValue, onStart and onStop, and updateValue does its
 * check and write under the lock.
 */
package unnamed;

import android.content.Context;

import java.util.LinkedHashSet;

public abstract class ObservableValue<T> {
    public final DispatcherProvider dispatcher;
    public T value;
    public final Context appContext;
    public final Object lock = new Object();
    public final LinkedHashSet listeners = new LinkedHashSet();

    public ObservableValue(Context context, DispatcherProvider dispatcherProvider) {
        this.dispatcher = dispatcherProvider;
        // The application context is kept, not the context passed in.
        this.appContext = context.getApplicationContext();
    }

    public abstract T computeValue();

    public abstract void onStart();

    public abstract void onStop();

    // Listeners are notified on the background executor only when the value changes.
    public final void updateValue(T newValue) {
        synchronized (this.lock) {
            // A null current value always counts as a change, so the first update notifies
            // listeners even when newValue is null.
            if (this.value != null && this.value.equals(newValue)) {
                return;
            }
            this.value = newValue;
            // The task is queued while the lock is held, so notifications are submitted in the
            // same order as the updates.
            this.dispatcher.background.execute(new MultiTaskRunnable(ListUtils.toList(this.listeners), this, (byte) 22));
        }
    }
}
