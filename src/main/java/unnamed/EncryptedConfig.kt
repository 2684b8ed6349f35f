package unnamed

/** A shared sync config that can only be read with the PIN it was exported with. */
class EncryptedConfig(val payload: String)
