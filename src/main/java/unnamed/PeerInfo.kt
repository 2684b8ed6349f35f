package unnamed

/** The device at the other end of a transfer. */
data class PeerInfo(@JvmField val name: String, @JvmField val id: String)
