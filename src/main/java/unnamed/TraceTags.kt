package unnamed

/** Trace section names as android.os.Trace accepts them. */
object TraceTags {
    /** Longer labels are cut to the 127 characters a trace section name may hold. */
    @JvmStatic
    fun sanitize(label: String): String = if (label.length <= 127) label else label.substring(0, 127)
}
