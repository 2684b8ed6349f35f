package unnamed

/** The clipboard source the monitor runs: the system listener, logcat, accessibility or Shizuku. */
enum class ClipboardMonitorMode {
    Normal,
    Logcat,
    Accessibility,
    ShizukuDirect,
}
