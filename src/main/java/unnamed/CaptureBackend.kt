package unnamed

/**
 * How the clipboard is read: the granted authorization behind the monitor. The banners read the
 * ordinal: 1 is the local logcat reader, 2 the root service.
 */
enum class CaptureBackend {
    Unknown,
    LocalLogcat,
    Root,
    ShizukuUserService,
    ShizukuDirectUserService,
    ShizukuDirectExtendedUserService,
    Accessibility,
    ;

    /** The value a saved state stores for the backend (read back by fromCode): its ordinal. */
    val code: Long get() = ordinal.toLong()
}
