package unnamed

/** A page request for the page on screen, or one queued for a page behind it. */
enum class RequestPriority {
    FOREGROUND,
    BACKGROUND,
}
