/*
 * Anonymous is one shared instance holding no data; Basic and Digest each wrap an auth value.
 */
package app.welrizo.sdk

/** See [WebCredential.token] for details */

sealed class WebToken {

    object Anonymous : WebToken()

    data class Basic(val auth: BasicAuth) : WebToken() {
        companion object {}
    }

    data class Digest(val auth: DigestAuth) : WebToken() {
        companion object {}
    }

    companion object {}
}
