/*
 * Holds either a free-form query string (Raw) or structured ClipSmartQuery parameters (Smart) as
 * one closed type.
 */
package app.welrizo.sdk

sealed class ClipQuery {

    companion object

    data class Raw(
        val query: String,
    ) : app.welrizo.sdk.ClipQuery() {
        companion object
    }

    data class Smart(
        val params: app.welrizo.sdk.ClipSmartQuery,
    ) : app.welrizo.sdk.ClipQuery() {
        companion object
    }
}
