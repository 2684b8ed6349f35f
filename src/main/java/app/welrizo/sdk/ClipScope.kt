/*
 * These are the scope values a ClipQueryRequest lists in its scopes field.
 */
package app.welrizo.sdk

sealed class ClipScope {
    object History : ClipScope()
    object Aliases : ClipScope()
    /**
     * A null ids is a different value from an empty list.
     */
    data class Folders(val ids: List<String>?) : ClipScope() {
        companion object
    }

    companion object
}
