package unnamed

/** The peer of a transfer and its total size in bytes, each null while unknown. */
data class PendingInfo(@JvmField val peer: PeerInfo?, @JvmField val totalBytes: Long?)
