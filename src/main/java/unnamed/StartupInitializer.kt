package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

import android.app.Application
import app.welrizo.v1.bean.SizeLimit

/**
 * Startup work that runs in one of two modes:
 *
 *   * mode 0: waits for the app event bus and then the edge-handle event channel to complete.
 *   * any other mode: applies the stored sync size limit, then bootstraps the clip kit and
 *     returns the bootstrap result.
 */
internal class StartupInitializer(
    private val mode: Byte,
) {
    @Suppress("UNUSED_PARAMETER")
    suspend fun perform(scope: CoroutineScope): Any? {
        return when (mode.toInt()) {
            0.toInt() -> {
                AppInitializer.eventBus.await()
                EdgeHandleController.eventChannel.await()
                // Mode 0 yields Unit rather than a bootstrap result.
                Unit
            }

            else -> {
                val appContext: Application = AppGlobals.appContext
                // When no limit is stored, the policy is left unchanged and bootstrap still runs.
                val initialLimit: SizeLimit? =
                    QuickInputSettings.sizeLimit(ContextProvider.dataStore(appContext)).first()
                // The limit value is in MiB; the policy takes bytes.
                initialLimit?.let {
                    // Example: 5 becomes 5 shl 20 = 5,242,880 bytes. Widening to Long before the
                    // shift keeps limits of 2048 or more from overflowing 32 bits.
                    AppGlobals.syncSizePolicy.setAutomaticSyncMaxItemBytes_VKZWuLQ(it.value.toLong() shl 20)
                }

                // The limit is applied before this point so that the policy object handed to the
                // bootstrapper already carries it.
                val bootstrapper =
                    ClipKitBootstrapper(
                        context = AppGlobals.appContext,
                        serviceStore = AppGlobals.serviceStore,
                        localDevice = AppGlobals.localDevice,
                        paths =
                            ClipKitPaths(
                                AppGlobals.clipsDbPath,
                                AppGlobals.devicesDbPath,
                                AppGlobals.collectionsDbPath,
                                AppGlobals.patternsDbPath,
                                AppGlobals.assetsDir,
                                AppGlobals.configDir,
                                AppGlobals.packagesCacheDir,
                                AppGlobals.assetsPath,
                                AppGlobals.localServicesFile,
                            ),
                        sessionServiceType = AppGlobals.sessionServiceType,
                        pairingServiceType = AppGlobals.pairingServiceType,
                        syncSizePolicy = AppGlobals.syncSizePolicy,
                        runtime = AppGlobals.transferRuntime,
                    )
                bootstrapper.bootstrap()
            }
        }
    }
}
