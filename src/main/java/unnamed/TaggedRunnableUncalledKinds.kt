package unnamed

/**
 * Kind 28 of TaggedRunnable (a runnable whose work depends on kind; kind 28 unbinds every use case
 * of a camera provider). Only the moved TaggedDelegate.onFailure body (TaggedDelegateUncalledKinds)
 * built it, and it names CameraProviderState, a CameraX provider copy of another version; with no
 * kind left, TaggedRunnable.kt (a file written this session) is gone. Kept out of the build
 * (listed in build/excluded-sources.txt).
 */
class TaggedRunnableUncalledKinds(private val target: Any?, val kind: Byte) : Runnable {
    override fun run() {
        when (kind.toInt()) {
            28 -> (target as CameraProviderState).unbindAll()
        }
    }
}
