/*
 * Runs one of nine background tasks on an untyped target, chosen by a byte code, and returns that
 * task's result. Each branch casts the target to the type its task expects, so a target of the
 * wrong type for the code throws ClassCastException. Some branches return Unit; the others return
 * the nearby check's Boolean, the first DataStore value, the invoked block's or loader's result, a
 * host string or null, or the torch result. The class of the same name stores a target and a code,
 * and its invoke forwards both to the function.
 */
package unnamed

import android.util.Log
import app.welrizo.sdk.CloudSyncManager
import app.welrizo.v1.service.SyncService
import androidx.datastore.core.DataStore
import java.io.IOException
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.flow.first

// `this` selects which background task runs on `target`.
internal suspend fun BackgroundTaskCoroutine2(`this`: Byte, target: Any?): Any? =
    when (`this`) {
        0.toByte() -> {
            val controller = target as ClipDeviceOwner
            // An already running nearby service returns false without checking or updating
            // availability.
            if (controller.nearbyController.events.value is NearbyServiceState.Running) {
                false
            } else {
                // Any exception from the check counts as unavailable; the nearby state set here
                // (Running or NotRunning) is the opposite of the returned value.
                val available = runCatching {
                    // Only whether checkAvailability throws matters; its return value is
                    // discarded.
                    AppGlobals.getNearbySyncManager().checkAvailability()
                    true
                }.getOrDefault(false)
                controller.nearbyController.set(available)
                !available
            }
        }

        1.toByte() -> {
            (target as ClipQueue).pending.flush()
            Unit
        }

        2.toByte() -> {
            (target as CloudSyncManager).stopMonitoring()
            Unit
        }

        3.toByte() -> {
            val migration = target as PreferencesMigration
            // All removals go through one editor committed synchronously, so a failed write
            // becomes an IOException before anything is deleted.
            val editor = migration.sharedPrefs.value.edit()
            val keys = migration.keysToMigrate
            // A null key set means every key is being migrated, so the whole preferences file is
            // cleared.
            if (keys == null) {
                editor.clear()
            } else {
                for (key in keys) {
                    editor.remove(key)
                }
            }
            if (!editor.commit()) {
                throw IOException("Unable to delete migrated keys from SharedPreferences.")
            }
            // The backing file is deleted only when no entries remain; unmigrated keys keep it
            // alive.
            if (migration.sharedPrefs.value.all.isEmpty()) {
                migration.context.deleteSharedPreferences(migration.sharedPreferencesName)
            }
            // Emptying the set after a successful commit means a repeated run removes nothing,
            // where a null set would clear everything.
            keys?.clear()
            Unit
        }

        4.toByte() -> {
            (target as DataStore<*>).data.first()
        }

        5.toByte() -> {
            (target as suspend () -> Any?).invoke()
        }

        6.toByte() -> {
            (target as ClipSource).loader.load()
        }

        7.toByte() -> {
            val storage = target as PreferenceStorage
            // A missing key reads as the empty default, and an empty stored host also maps to
            // null: "" gives null, "h" gives "h".
            val host = storage.context.dataStore.preferenceFlow(PreferenceStorage.HOST, "").first()
            if (host.isNotEmpty()) host else null
        }

        8.toByte() -> {
            (target as SyncService).clipboardMonitor.startMonitoring()
            Unit
        }

        else -> {
            if (LogGate.isEnabled(Log.DEBUG, "CXCP")) {
                Log.d("CXCP", "UseCaseCameraRequestControlImpl#setTorchOnAsync")
            }
            val control = target as TorchRequestControl
            // use closes the session after setTorchOn returns or throws; only
            // CancellationException is caught, and it becomes TORCH_FAILED instead of propagating.
            try {
                control.graphProvider.get().acquireSession().use { session -> session.setTorchOn() }
            } catch (e: CancellationException) {
                if (LogGate.isEnabled(Log.DEBUG, "CXCP")) {
                    Log.d("CXCP", "Cannot acquire the CameraGraph.Session", e)
                }
                TorchRequestControl.TORCH_FAILED
            }
        }
    }

/** The task as a suspend block for Java callers: `new BackgroundTaskCoroutine2(target, null, kind)`. */
class BackgroundTaskCoroutine2(
    private val target: Any?,
    @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?,
    private val kind: Byte,
) : suspend () -> Any? {
    /**
     * The arguments are passed in the function's order, code first.
     */
    override suspend fun invoke(): Any? = BackgroundTaskCoroutine2(kind, target)
}
