package unnamed

/** The API client a remote call (ClipCaptureImporter of kind 9) runs on. */
interface RemoteClient
