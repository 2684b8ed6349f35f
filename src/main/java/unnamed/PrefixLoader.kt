package unnamed

import android.app.Application

import app.welrizo.sdk.QuickInputPrefix

object PrefixLoader {
    /**
     * Reading either property before loadPrefixes completes throws
     * UninitializedPropertyAccessException.
     */
    lateinit var cachedPrefix: QuickInputPrefix
    lateinit var builtInPrefix: QuickInputPrefix

    suspend fun loadPrefixes(application: Application) {
        cachedPrefix = QuickInputSettings.getUserAliasPrefix(application.dataStore)
        builtInPrefix = QuickInputSettings.getBuiltInAliasPrefix(application.dataStore)
    }
}
