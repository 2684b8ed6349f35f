/*
 * Binds to a Play services component described by `key` and passes each connect or disconnect
 * callback on to every ServiceConnection held as a value in `connections`. `bind` builds the
 * intent, marks the state as binding (3) and binds through the settings' tracker. On success it
 * posts a delayed handler message (what 1, object `key`). The connect and disconnect callbacks
 * cancel that message under the shared settings lock, cache or clear the binder, notify the
 * listeners and then set the state to 1 or 2. A dead binding is handled exactly like a disconnect.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Build;
import android.os.IBinder;
import android.os.Message;
import android.os.StrictMode;

import com.google.android.gms.common.internal.zzaf;

import java.util.HashMap;
import java.util.Iterator;
import java.util.concurrent.Executor;

/** Service connection that forwards connect and disconnect events to its registered connections. */
public final class BoundServiceConnection2 implements ServiceConnection {
    public final GmsPackageIdentity key;
    public final GoogleClientSettings holder;
    public byte state; // 1: connected, 2: disconnected, 3: binding
    /**
     * Only the values of this map are read here; each one is cast to ServiceConnection and
     * receives every callback.
     */
    public final HashMap connections;
    public IBinder service;
    public ComponentName componentName;
    public boolean bound;

    public BoundServiceConnection2(GoogleClientSettings settings, GmsPackageIdentity identity) {
        this.holder = settings;
        this.key = identity;
        this.connections = new HashMap();
        // A new instance counts as disconnected until bind moves it to binding.
        this.state = 2;
    }

    /**
     * Returns SUCCESS when the tracker reports that the bind started; the binder itself arrives
     * later through onServiceConnected. If building the intent fails, the exception's
     * ConnectionResult is returned and the state is left unchanged.
     */
    public final ConnectionResult bind(String string, Executor executor) {
        Intent intent;
        try {
            intent = IntentFactory.createBindIntent(holder.context, key);
        } catch (zzaf e) {
            return e.X;
        }
        state = 3;
        // The current VM policy is captured so the finally block puts it back whether binding
        // succeeds, fails or throws.
        StrictMode.VmPolicy vmPolicy = StrictMode.getVmPolicy();
        if (Build.VERSION.SDK_INT >= 31) {
            // On API 31 and above, unsafe intent launches are allowed only for the duration of the
            // bind call.
            StrictMode.setVmPolicy(StrictModePolicies.allowUnsafeIntentLaunch(new StrictMode.VmPolicy.Builder(vmPolicy)).build());
        }
        try {
            GoogleClientSettings settings = holder;
            ConnectionTracker tracker = settings.tracker;
            Context context = settings.context;
            GmsPackageIdentity identity = key;
            // The bind result is kept in `bound` as well as being used to choose the branch.
            if (bound = tracker.bindService(context, string, intent, this, 4225, executor)) {
                // The delayed message is posted only on success, and both service callbacks remove
                // it.
                Message message = settings.handler.obtainMessage(1, identity);
                settings.handler.sendMessageDelayed(message, settings.delayMillis);
                return ConnectionResult.SUCCESS;
            }
            // On failure the state goes back to disconnected and an unbind is still attempted. An
            // IllegalArgumentException from the unbind is ignored, and result code 16 is returned.
            state = 2;
            try {
                settings.tracker.unbind(settings.context, this);
            } catch (IllegalArgumentException ignored) {
            }
            return new ConnectionResult(16);
        } finally {
            StrictMode.setVmPolicy(vmPolicy);
        }
    }

    @Override
    public final void onBindingDied(ComponentName componentName) {
        onServiceDisconnected(componentName);
    }

    @Override
    public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        GoogleClientSettings settings = holder;
        synchronized (settings.lock) {
            // Removing the pending message first keeps it from being handled after the connection
            // has already arrived.
            settings.handler.removeMessages(1, key);
            this.service = iBinder;
            this.componentName = componentName;
            Iterator it = connections.values().iterator();
            while (it.hasNext()) {
                ((ServiceConnection) it.next()).onServiceConnected(componentName, iBinder);
            }
            // The state changes only after every listener has been notified, and all of this
            // happens inside the lock.
            state = 1;
        }
    }

    @Override
    public final void onServiceDisconnected(ComponentName componentName) {
        GoogleClientSettings settings = holder;
        synchronized (settings.lock) {
            // The pending message is also cancelled here, so a disconnect during binding clears it
            // as well.
            settings.handler.removeMessages(1, key);
            service = null;
            this.componentName = componentName;
            Iterator it = connections.values().iterator();
            while (it.hasNext()) {
                ((ServiceConnection) it.next()).onServiceDisconnected(componentName);
            }
            state = 2;
        }
    }
}
