package unnamed

import app.welrizo.sdk.BuiltInAliasType

/**
 * Work run off the main thread. Kind 27 expands the built-in alias [payload] (a BuiltInAliasType)
 * into its clip through the clip manager; the result is that clip, or null when the alias has no
 * value.
 */
class BackgroundTask(private val kind: Int, private val payload: Any?) {
    suspend fun invokeSuspend(): Any? {
        if (kind == 27) {
            val type = payload as BuiltInAliasType
            val clipManager = AppGlobals.getClipManager()
            return clipManager.expandBuiltinAlias_SLwFa_Y(type, null)
        }
        throw IllegalStateException("BackgroundTask: unknown kind $kind")
    }
}
