package unnamed

import java.util.concurrent.atomic.AtomicMarkableReference
import java.util.concurrent.atomic.AtomicReference

/**
 * The pending write of a crash report's custom keys (ClipCaptureImporter of kind 7): it frees the
 * pending slot first, so a change made while it runs schedules another write, then, if the keys
 * changed since the last write, clears the changed mark and saves them.
 */
class MetadataWriteTask(@JvmField val owner: ClipCaptureImporter, @JvmField val kind: Int) : Runnable {
    override fun run() {
        (owner.state as AtomicReference<Any?>).set(null)
        val keys = owner.target as AtomicMarkableReference<BoundedKeyMap>
        val snapshot: Map<String, String>
        synchronized(owner) {
            if (!keys.isMarked) {
                return
            }
            snapshot = keys.reference.snapshot()
            keys.set(keys.reference, false)
        }
        // flag is set for the reporter's own (internal) keys.
        (owner.extra as UserMetadata).writeKeys(snapshot, owner.flag)
    }
}
