package unnamed

/** A Shizuku session kept alive by a SessionExecutor; [timeout] gives the waits between refreshes. */
interface ShizukuSession {
    val timeout: Iterator<Long>
}
