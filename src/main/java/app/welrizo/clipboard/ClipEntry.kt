package app.welrizo.clipboard

/**
 * One entry of a clip item: data held by the library, or a file.
 */
sealed class ClipEntry {
    data class Data(val inner: ClipData) : ClipEntry() {
        companion object
    }

    data class File(val inner: ClipFile) : ClipEntry() {
        companion object
    }

    companion object
}
