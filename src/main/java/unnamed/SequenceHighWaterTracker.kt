/*
 * Hands out sequence numbers by editing the store through a continuation that writes into a
 * LongValue, which is read once editStore returns.
 */
package unnamed

class SequenceHighWaterTracker(
    val sequenceStore: StateSource
) {
    companion object {
        val highWaterKey = StoreKey("capture_sequence_high_water")
    }

    suspend fun nextSequence(minimumExclusive: Long): SequenceNumber {
        val result = LongValue()
        editStore(sequenceStore, SequenceCaptureContinuation(result, minimumExclusive, null))
        return SequenceNumber(result.value)
    }
}
