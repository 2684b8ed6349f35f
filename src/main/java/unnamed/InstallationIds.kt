package unnamed

/** The installation id and auth token a session is reported with; empty when a lookup failed. */
data class InstallationIds(val fid: String, val authToken: String)
