package unnamed

/** How the clipboard is read: the granted authorization behind the monitor. */
enum class BackendKind {
    Unknown,
    Root,
    LocalLogcat,
    ShizukuUserService,
    ShizukuDirectUserService,
    ShizukuDirectExtendedUserService,
    Accessibility,
}
