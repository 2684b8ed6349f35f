package unnamed

/** The outcome of a clipboard capture that produced a clip: the clip taken. */
class CapturedClip(@JvmField val clip: Any?)
