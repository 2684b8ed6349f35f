package unnamed

/** What a load-more request does: nothing, wait for the running load, or start. */
enum class LoadDecision {
    IGNORE,
    DEFER,
    START,
}
