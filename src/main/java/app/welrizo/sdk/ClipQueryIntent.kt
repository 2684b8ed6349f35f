/*
 * Wraps either a QuickInputIntent or a TabIntent in one closed type, so an exhaustive `when` over
 * it needs exactly two branches.
 */
package app.welrizo.sdk

sealed class ClipQueryIntent {

    companion object

    data class QuickInput(
        val feed: app.welrizo.sdk.QuickInputIntent,
    ) : app.welrizo.sdk.ClipQueryIntent() {
        companion object
    }

    data class Tab(
        val tab: app.welrizo.sdk.TabIntent,
    ) : app.welrizo.sdk.ClipQueryIntent() {
        companion object
    }
}
