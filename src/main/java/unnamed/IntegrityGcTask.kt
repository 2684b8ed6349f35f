package unnamed

import app.welrizo.sdk.DataMaintenanceObserver
import app.welrizo.sdk.GcOptions
import app.welrizo.sdk.GcScope
import app.welrizo.sdk.IntegrityCheckOptions

/**
 * Both calls go through the shared manager and report to the given bus.
 */
suspend fun checkIntegrity(bus: DataMaintenanceObserver) =
    AppGlobals.getClipManager().checkIntegrityLocal(
        IntegrityCheckOptions(false, false),
        bus,
    )

suspend fun runGc(bus: DataMaintenanceObserver) =
    AppGlobals.getClipManager().runGcWithObserver(
        GcOptions(false, 300_000L, GcScope.ALL, null),
        bus,
    )
