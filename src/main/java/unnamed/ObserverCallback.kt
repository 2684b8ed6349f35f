package unnamed

/** The callback an observer pair (ClipCaptureImporter of kind 5) registers with its source. */
class ObserverCallback(@JvmField val owner: ClipCaptureImporter, @JvmField val kind: Int)
