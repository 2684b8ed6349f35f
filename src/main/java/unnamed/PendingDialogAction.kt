package unnamed

/** A dialog step whose [action] runs once it is posted. */
interface PendingDialogAction {
    val action: Runnable
}
