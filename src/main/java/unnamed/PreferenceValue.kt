package unnamed

/** One stored key/value entry, kept as JSON in a preference. */
data class PreferenceValue(val key: String, val value: String)
