package unnamed

/** One step of the transfer event pipeline: returns the event to pass on, or null to drop it. */
interface UpdateProcessor {
    suspend fun process(event: TransferEvent): TransferEvent?
}
