package app.welrizo.sdk

data class ClipHistoryLimit(var maxItems: UInt) {
    /**
     * An empty companion lets extension functions be declared as ClipHistoryLimit.name().
     */
    companion object
}
