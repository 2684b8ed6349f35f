package unnamed

/**
 * How the clipboard is read: the granted authorization behind the monitor. The banners read the
 * ordinal: 1 is the local logcat reader, 2 the root service; the labels (MonitorStatusViewModel,
 * MonitoringSetupFormatter) put the accessibility service 3rd.
 */
enum class CaptureBackend {
    Unknown,
    LocalLogcat,
    Root,
    Accessibility,
    ShizukuUserService,
    ShizukuDirectUserService,
    ShizukuDirectExtendedUserService,
    ;

    /** The value a saved state stores for the backend (read back by fromCode): its ordinal. */
    val code: Long get() = ordinal.toLong()
}
