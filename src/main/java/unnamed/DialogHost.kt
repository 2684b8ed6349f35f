package unnamed

/** A dialog owner whose [action] runs once it is posted. */
interface DialogHost {
    val action: Runnable
}
