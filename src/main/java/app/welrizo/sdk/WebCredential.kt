package app.welrizo.sdk

/**
 * Both fields are mutable, so token and config can be replaced in place.
 */
data class WebCredential(

    /** The token for the [WebCredential] */

    var token: WebToken,

    /** The config for the [WebCredential], containing the URL and root */

    var config: WebConfig,

    ) {
    companion object {}
}
