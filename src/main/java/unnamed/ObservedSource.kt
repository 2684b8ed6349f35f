package unnamed

/** The source an observer pair (ClipCaptureImporter of kind 5) watches. */
interface ObservedSource
