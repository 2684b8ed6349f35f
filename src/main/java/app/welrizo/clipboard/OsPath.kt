package app.welrizo.clipboard

/**
 * A path in the form of the system it belongs to.
 */
sealed class OsPath {
    data class Unix(val inner: String) : OsPath() {
        companion object
    }

    data class Windows(val inner: String) : OsPath() {
        companion object
    }

    companion object
}
