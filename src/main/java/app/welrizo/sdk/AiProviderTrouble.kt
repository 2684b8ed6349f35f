package app.welrizo.sdk

/**
 * An AI-provider failure: the [reason] text and, when known, the [model] involved.
 */
data class AiProviderTrouble(
    var reason: String,
    var model: String?,
) {
    /**
     * Though empty, this lets extension functions be declared on AiProviderTrouble.Companion and
     * called on the type name.
     */
    companion object
}
