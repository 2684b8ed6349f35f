package unnamed

/** A runnable whose work depends on kind. Kind 28: unbinds every use case of a camera provider. */
class TaggedRunnable(private val target: Any?, val kind: Byte) : Runnable {
    override fun run() {
        when (kind.toInt()) {
            28 -> (target as CameraProviderState).unbindAll()
        }
    }
}
