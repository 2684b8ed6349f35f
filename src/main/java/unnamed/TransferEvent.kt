package unnamed

/** An event of the clip transfer pipeline (a transfer update, an instant preview, ...). */
abstract class TransferEvent
