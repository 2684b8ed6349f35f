package app.welrizo.clipboard

/**
 * Names the kind of a clip entry by its type string (a UTI or MIME type).
 */
data class ClipDescriptor(var type: String) {
    companion object
}
