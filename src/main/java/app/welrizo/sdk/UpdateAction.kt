/*
 * Closed set of two update actions; a when over UpdateAction with both cases needs no else.
 */
package app.welrizo.sdk

public sealed class UpdateAction {
    /**
     * The sha256 field is nullable, so a Download may carry no digest.
     */
    public data class Download(
        public val url: kotlin.String,
        public val sha256: kotlin.String?,
    ) : UpdateAction() {
        public companion object
    }

    public data class OpenStore(
        public val url: kotlin.String,
    ) : UpdateAction() {
        public companion object
    }

    public companion object
}
