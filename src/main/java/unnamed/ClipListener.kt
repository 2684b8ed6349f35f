package unnamed

/** Told when its state is reset. */
interface ClipListener {
    fun onReset()
}
