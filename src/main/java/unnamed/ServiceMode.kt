package unnamed

/** How nearby sync should run: off, on, or waiting for local network access. */
sealed class ServiceMode {
    object ModeInactive : ServiceMode()
    object ModeActive : ServiceMode()
    class RecoveryMode : ServiceMode()
}
