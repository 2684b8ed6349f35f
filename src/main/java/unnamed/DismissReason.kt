package unnamed

/** Why the quick panel window was hidden. */
enum class DismissReason {
    AUTO_TIMEOUT,
    PROGRAMMATIC,
    FAILED,
    USER_DISMISS,
    EXCEPTION,
    UNKNOWN
}
