package unnamed

/** What opening the Shizuku setup screen did: started it, brought an open one forward, or could not. */
enum class LaunchResult {
    Started,
    AlreadyRunning,
    Unavailable,
}
