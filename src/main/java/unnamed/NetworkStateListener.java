/*
 * Ties one connectivity listener to a component's start and stop. onStart adds the listener to the
 * shared holder's set and asks the holder to register its network callback. onStop removes it, and
 * unregisters the callback once the set is empty and the flag shows a registration. Both run under
 * the holder's lock, so the set and the flag change together.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;

import java.util.HashSet;

public final class NetworkStateListener implements ComponentLifecycleListener {
    public final Context context;
    public final ConnectivityChangeListener listener;

    public NetworkStateListener(Context context2, ConnectivityChangeListener changeListener) {
        // The application context is kept instead of the caller's, so this object does not hold a
        // shorter-lived context.
        this.context = context2.getApplicationContext();
        this.listener = changeListener;
    }

    /**
     * Nothing is released here; the listener leaves the shared set in onStop.
     */
    @Override
    public final void onDestroy() {
    }

    @Override
    public final void onStop() {
        SharedStateHolder holder = SharedStateHolder.getInstance(this.context);
        ConnectivityChangeListener registeredListener = this.listener;
        synchronized (holder) {
            ((HashSet) holder.payload).remove(registeredListener);
            // Stop watching the network once the last listener is gone.
            if (holder.flag && ((HashSet) holder.payload).isEmpty()) {
                ClipCaptureImporter importer = (ClipCaptureImporter) holder.target;
                ((ConnectivityManager) ((CachedSupplier) importer.target).get()).unregisterNetworkCallback((DefaultNetworkCallback) importer.state);
                // The flag is cleared only after the callback is unregistered, so it tracks
                // whether a registration is active.
                holder.flag = false;
            }
        }
    }

    @Override
    public final void onStart() {
        SharedStateHolder holder = SharedStateHolder.getInstance(this.context);
        ConnectivityChangeListener registeredListener = this.listener;
        synchronized (holder) {
            ((HashSet) holder.payload).add(registeredListener);
            holder.registerNetworkCallback();
        }
    }
}
