/*
 * Serves one of two lookups, chosen by kind: kinds 0 and 3 return every clip folder from the view
 * model's clip manager. Kinds 1 and 2, and every other value, return the loaded entitlements
 * without forcing a refresh, or null when getOrNull finds no value.
 */
package unnamed

class ClipFolderLoader(
    private val kind: Byte,
    private val context : QuickInputViewModel,
) {
    suspend fun invokeSuspend(): Any? {
        when (kind.toInt()) {
            0 -> {
                return context.clipManager.getAllFolders(
                    true,
                )
            }
            1 -> {
                return EntitlementChecker.loadEntitlements(
                    context = context.app,
                    forceRefresh = false,
                ).getOrNull()
            }
            2 -> {
                return EntitlementChecker.loadEntitlements(
                    context = context.app,
                    forceRefresh = false,
                ).getOrNull()
            }
            3 -> {
                return context.clipManager.getAllFolders(
                    true,
                )
            }
            else -> {
                return EntitlementChecker.loadEntitlements(
                    context = context.app,
                    forceRefresh = false,
                ).getOrNull()
            }
        }
    }
}
