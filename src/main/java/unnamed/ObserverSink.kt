package unnamed

/** Where an observer pair (ClipCaptureImporter of kind 5) delivers what its source emits. */
interface ObserverSink
