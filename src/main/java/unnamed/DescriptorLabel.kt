package unnamed

import app.welrizo.clipboard.ClipDescriptor

/**
 * The name a copy-as entry shows for a rich text format: HTML or RTF by its type, else the type
 * itself (a UTI or MIME type).
 */
fun descriptorLabel(descriptor: ClipDescriptor): String {
    val type = descriptor.type.lowercase()
    return when {
        "html" in type -> "HTML"
        "rtf" in type -> "RTF"
        else -> descriptor.type
    }
}
