package unnamed

import app.welrizo.clipboard.ClipDevice
import app.welrizo.sdk.CloudSyncCredential

/** Cloud sync credentials a nearby [device] shared with this one. */
data class CredentialDevice(val credential: CloudSyncCredential, val device: ClipDevice)
