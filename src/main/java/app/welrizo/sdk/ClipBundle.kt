package app.welrizo.sdk

/**
 * An opened bundle: a directory + its summary.
 *
 * @property root directory path the bundle was unpacked into
 * @property summary bundle manifest summary
 */
public data class ClipBundle(public var root: String, public var summary: ClipSummary) {
    /**
     * Kept empty so extensions can be declared on ClipBundle.Companion.
     */
    public companion object
}
