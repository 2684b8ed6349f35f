package app.welrizo.sdk

/** One model choice: its provider and model id. */
public data class AiModelChoice(
    public var provider: String,
    public var model: String,
) {
    /**
     * Two choices are equal only when provider and model both match.
     */
    public companion object {
    }
}
