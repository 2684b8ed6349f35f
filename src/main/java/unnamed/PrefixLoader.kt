package unnamed

import android.app.Application

import app.welrizo.sdk.QuickInputPrefix

object PrefixLoader {
    /**
     * Null until loadPrefixes (or the alias settings) set them; the readers then use the default
     * prefix config.
     */
    @JvmField
    var cachedPrefix: QuickInputPrefix? = null
    @JvmField
    var builtInPrefix: QuickInputPrefix? = null

    suspend fun loadPrefixes(application: Application) {
        cachedPrefix = QuickInputSettings.getUserAliasPrefix(application.dataStore)
        builtInPrefix = QuickInputSettings.getBuiltInAliasPrefix(application.dataStore)
    }
}
