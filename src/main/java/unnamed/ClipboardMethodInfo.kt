package unnamed

/** One method of android.content.IClipboard as reflection reports it: its name, return type and parameter types. */
data class ClipboardMethodInfo(
    @JvmField val name: String,
    @JvmField val returnType: String,
    @JvmField val parameterTypes: List<String>,
)
