/*
 * Selects where a quick-input request applies: either a list of open scopes, or one folder id with
 * its legs.
 */
package app.welrizo.sdk

sealed class QuickInputScopeSet {
    data class Open(
        val scopes: List<ClipScope>,
    ) : QuickInputScopeSet() {
        companion object
    }

    data class InFolder(
        val folderId: String,
        val legs: List<InFolderLeg>,
    ) : QuickInputScopeSet() {
        companion object
    }

    companion object
}
