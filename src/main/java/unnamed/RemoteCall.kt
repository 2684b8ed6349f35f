package unnamed

/** The work of a remote call (ClipCaptureImporter of kind 9), done against the service's binder. */
interface RemoteCall
