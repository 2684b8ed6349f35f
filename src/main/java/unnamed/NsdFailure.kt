package unnamed

/** A network service discovery operation the system refused (local network access denied). */
data class NsdFailure(@JvmField val operation: ServiceInfoWrapper)
