package unnamed

/** The local ADB side's NSD use: how many requests it holds and its last failure, if any. */
data class LocalAdbNsdState(val requestCount: Int, val lastFailure: String?)
