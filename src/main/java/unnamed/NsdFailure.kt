package unnamed

/** A failed network service discovery call: which operation, and the system's error code. */
data class NsdFailure(val operation: String, val errorCode: Int)
