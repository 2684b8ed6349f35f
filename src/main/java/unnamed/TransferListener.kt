package unnamed

/** Receives the events of the clip transfer pipeline. */
interface TransferListener {
    suspend fun onTransfer(transferEvent: TransferEvent): Any?
}
