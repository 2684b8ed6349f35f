package unnamed

/**
 * How the clipboard is read in the background; [value] is the number stored under
 * "clipboard_permission_auth_method".
 */
enum class AuthMode(val value: Int) {
    Accessibility(0),
    Shizuku(1),
    WriteSecureSetting(2);

    /** The kind of permission this method stands for: the method itself. */
    val type: Enum<*> get() = this

    /**
     * The capture backend the method reads the clipboard through: Shizuku grants READ_LOGS for the
     * local logcat reader; WRITE_SECURE_SETTINGS turns on the accessibility service.
     */
    val backend: CaptureBackend
        get() = when (this) {
            Accessibility, WriteSecureSetting -> CaptureBackend.Accessibility
            Shizuku -> CaptureBackend.LocalLogcat
        }

    companion object {
        /** The method stored as [value], or null when none has that number. */
        @JvmStatic
        fun from(value: Long): AuthMode? = entries.firstOrNull { it.value.toLong() == value }
    }
}
