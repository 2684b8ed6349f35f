package app.welrizo.sdk

/** See [WebConfig.root] for details */
data class WebConfig(

    /** The URL of the web server */

    var url: String,

    /**
     * The subdirectory under the [url] root, or null
     */

    var root: String?,

    ) {
    /**
     * The empty companion lets extension members be called on WebConfig itself.
     */
    companion object {}
}
