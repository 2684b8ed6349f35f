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

    companion object {
        /** The method stored as [value], or null when none has that number. */
        @JvmStatic
        fun from(value: Long): AuthMode? = entries.firstOrNull { it.value.toLong() == value }
    }
}
