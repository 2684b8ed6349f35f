package unnamed

import app.welrizo.clipboard.ClipboardKt

/** Type identifiers of captured representations, as the clipboard kit knows them. */
object UtiResolver {
    /** The type itself, trimmed, when the kit knows it as a type identifier; else null. */
    @JvmStatic
    fun normalize(type: String): String? {
        val trimmed = type.trim()
        return if (trimmed.isNotEmpty() && ClipboardKt.isTypeSupported(trimmed)) trimmed else null
    }

    /** The first UTI attribute of the representation that the kit knows; else null. */
    @JvmStatic
    fun resolve(rep: CaptureHeader): String? {
        for (attribute in rep.attributes) {
            val value = attribute.value
            if (attribute.kind == AttributeKind.UTI && value != null && normalize(value) != null) {
                return value.trim()
            }
        }
        return null
    }
}
