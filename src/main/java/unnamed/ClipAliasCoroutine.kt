/*
 * Dispatches on a byte code to one small task against app-wide managers. Tasks include listing or
 * counting aliases, listing or counting folders, counting clip devices, marking quick-input data
 * for reload, rebuilding the quick-input engine's prefix config, reapplying the nearby-service
 * mode, and suspending on device waits. Several codes share identical bodies. The only state is
 * kind.
 */
package unnamed

import app.welrizo.sdk.QuickInputPrefixConfig
import app.welrizo.v1.App
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/** Suspend block whose work is selected by [kind]. */
class ClipAliasCoroutine(val kind: Byte) : suspend () -> Any? {

    override suspend fun invoke(): Any? {
        // kind.toInt() keeps the sign, so a negative byte such as -1 matches no branch and takes
        // else.
        return when (kind.toInt()) {
            0 -> {
                // The raw continuation goes to ClipFolderService.awaitDevices. If that returns
                // COROUTINE_SUSPENDED, invoke suspends until resumed; whatever value comes back is
                // discarded.
                suspendCoroutineUninterceptedOrReturn<Any?> { ClipFolderService.awaitDevices(it) }
                Unit
            }

            1 -> {
                AppGlobals.getClipManager().getAliases().size
            }

            2 -> {
                App.instance
                AppGlobals.getClipManager().getAliases()
            }

            // Codes 3 through 6 and 17 return the same folder list, built with the argument true.
            3 -> {
                App.instance
                val instance = AppGlobals.getClipManager()
                instance.getAllFolders(true)
            }

            4 -> {
                App.instance
                val instance = AppGlobals.getClipManager()
                instance.getAllFolders(true)
            }

            5 -> {
                App.instance
                val instance = AppGlobals.getClipManager()
                instance.getAllFolders(true)
            }

            6 -> {
                App.instance
                val instance = AppGlobals.getClipManager()
                instance.getAllFolders(true)
            }

            7 -> {
                // Sets the reload flag to true in the data store built from CloudSyncController's
                // context.
                QuickInputSettings.setReloadData(ContextProvider.dataStore(CloudSyncController.context), true)
                Unit
            }

            8 -> {
                ensureFlagSet()
                Unit
            }

            9 -> {
                val manager = QuickInputProvider.getQuickInputManager()
                val cachedCustom = PrefixLoader.cachedPrefix
                // Each half falls back on its own. With cachedPrefix null and builtInPrefix set,
                // custom comes from the defaults while buildIn keeps the cached value.
                val custom = if (cachedCustom != null) cachedCustom else ClipUtilsKt.defaultPrefixConfig(QuickInputPrefixConfig.Companion).custom
                var buildIn = PrefixLoader.builtInPrefix
                if (buildIn == null) {
                    buildIn = ClipUtilsKt.defaultPrefixConfig(QuickInputPrefixConfig.Companion).buildIn
                }
                manager.reloadEngine(QuickInputPrefixConfig(custom, buildIn))
                Unit
            }

            10 -> {
                setFlagSuspend()
                Unit
            }

            11 -> {
                AppGlobals.getClipManager().getAllFolders(true).size
            }

            12 -> {
                App.instance
                // Returns the number of clip devices the query yields for a null argument.
                DeviceManagerProvider.getDeviceManager().queryAllClipDevices(null).size
            }

            13 -> {
                // Codes 13 through 16 all reapply the current nearby mode and return Unit.
                NearbyServiceController.applyCurrentMode()
                Unit
            }

            14 -> {
                NearbyServiceController.applyCurrentMode()
                Unit
            }

            15 -> {
                NearbyServiceController.applyCurrentMode()
                Unit
            }

            16 -> {
                NearbyServiceController.applyCurrentMode()
                Unit
            }

            17 -> {
                AppGlobals.getClipManager().getAllFolders(true)
            }

            else -> {
                // Any code above 17 or below 0 returns the aliases list, like code 2.
                AppGlobals.getClipManager().getAliases()
            }
        }
    }
}
