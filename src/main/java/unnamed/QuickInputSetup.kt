/*
 * Builds a prefix config from PrefixLoader's cached and built-in prefixes and reloads the
 * manager's engine with it; loading runs first only when an application is given.
 */
package unnamed

import android.app.Application
import app.welrizo.sdk.QuickInputManager
import app.welrizo.sdk.QuickInputPrefixConfig

object QuickInputSetup {

    suspend fun setupQuickInput(
        manager: QuickInputManager,
        application: Application?,
    ) {
        if (application != null) {
            PrefixLoader.loadPrefixes(application)
        }
        val cachedPrefix = PrefixLoader.cachedPrefix
        val storedPrefix = PrefixLoader.builtInPrefix

        // A null prefix falls back to the matching field of the default config.
        val config = QuickInputPrefixConfig(
            cachedPrefix ?: ClipUtilsKt.defaultPrefixConfig(QuickInputPrefixConfig.Companion).custom,
            storedPrefix ?: ClipUtilsKt.defaultPrefixConfig(QuickInputPrefixConfig.Companion).buildIn,
        )

        manager.reloadEngine(config)
    }
}
