package unnamed

import android.content.Context
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.welrizo.v1.App
import kotlinx.coroutines.launch

/**
 * Process lifecycle observer. Kind 1 keeps the sync service in step with the whole app coming to
 * the front or going away (a global hide); kind 0 is the telemetry pulse's observer: the bindings'
 * PulseClientManager holds no session call (only its handle), so it does nothing.
 */
class SyncServiceObserver(context: Context, private val kind: Int) : DefaultLifecycleObserver {
    private val context = context.applicationContext

    override fun onStart(owner: LifecycleOwner) {
        if (kind == 1) {
            App.appScope.launch { SyncServiceBootstrapper.ensureRunning(context, true, "process_start") }
        }
    }

    override fun onStop(owner: LifecycleOwner) {
        if (kind == 1) {
            App.appScope.launch { SyncServiceBootstrapper.stopIfEphemeral(context, true, "process_stop") }
        }
    }
}
