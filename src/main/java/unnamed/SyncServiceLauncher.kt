package unnamed

import android.content.Context
import android.content.Intent
import androidx.core.content.ContextCompat
import app.welrizo.v1.service.SyncService

/** Starts the sync service with a configuration, or hands a configuration to the running one. */
object SyncServiceLauncher {
    /**
     * Starts the service with [opts] (in the foreground when they ask for it). With null opts the
     * service replays the configuration it last started with.
     */
    @JvmStatic
    fun startSyncService(context: Context, opts: Options2?) {
        val intent = Intent(context, SyncService::class.java).setAction(SyncService.ACTION_APPLY_CONFIG)
        if (opts != null) {
            intent.putExtra("opts", opts)
        }
        if (opts?.foregroundServiceEnabled == true) {
            SyncService.startedAsForegroundFlag.set(true)
            ContextCompat.startForegroundService(context, intent)
        } else {
            context.startService(intent)
        }
    }

    /** Applies [opts] to the running service, or starts the service with them. */
    @JvmStatic
    fun applyConfig(context: Context, opts: Options2) {
        val running = SyncService.instance
        if (running != null) {
            running.applyConfig2(opts, "applyConfig", explicitAction = false)
        } else {
            startSyncService(context, opts)
        }
    }
}
