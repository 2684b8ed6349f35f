package unnamed

/** What the licence server made of an in-app purchase handed to it. */
sealed class IapIngestResult {
    object Activated : IapIngestResult()

    object Ignored : IapIngestResult()

    data class Failed(val message: String?) : IapIngestResult()
}
