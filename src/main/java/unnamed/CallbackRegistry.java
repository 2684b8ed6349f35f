/*
 * Groups the objects one registration needs so a single close() undoes it: close sets the shared
 * BooleanHolder to true, drops the pending DeferredTask from the Handler, and unregisters the
 * component callbacks from the Context and the preference listener from the SharedPreferences.
 */
package unnamed;

import android.content.ComponentCallbacks;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;

import java.io.Closeable;

public final class CallbackRegistry implements Closeable {
    public final BooleanHolder state;
    public final Handler handler;
    public final DeferredTask pendingTask;
    public final Context context;
    public final ComponentCallbacks componentCallbacks;
    public final SharedPreferences preferences;
    public final SharedPreferences.OnSharedPreferenceChangeListener preferenceListener;

    public CallbackRegistry(BooleanHolder booleanHolder, Handler handler, DeferredTask deferredTask, Context context, ComponentCallbacks componentListener, SharedPreferences sharedPreferences, SharedPreferences.OnSharedPreferenceChangeListener preferenceListener) {
        this.state = booleanHolder;
        this.handler = handler;
        this.pendingTask = deferredTask;
        this.context = context;
        this.componentCallbacks = componentListener;
        this.preferences = sharedPreferences;
        this.preferenceListener = preferenceListener;
    }

    @Override // java.io.Closeable, java.lang.AutoCloseable
    public final void close() {
        // state is held by reference, so every holder of the same BooleanHolder sees value become
        // true once close runs.
        this.state.value = true;
        this.handler.removeCallbacks(this.pendingTask);
        this.context.unregisterComponentCallbacks(this.componentCallbacks);
        this.preferences.unregisterOnSharedPreferenceChangeListener(this.preferenceListener);
    }
}
