package unnamed

/** What happens with a verification code found in a clip; [kind] is the stored form. */
enum class CodeKind(val kind: String) {
    NONE("none"),
    COPY_TO_CLIPBOARD("copy"),
    SHOW_WINDOW("show_window");

    companion object {
        /** The kind stored as [kind], or null when no kind has that name. */
        @JvmStatic
        fun from(kind: String): CodeKind? = entries.firstOrNull { it.kind == kind }
    }
}
