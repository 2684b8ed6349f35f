package unnamed

import java.io.File

/** File helpers: the whole text or bytes of a file, and deleting a file tree. */
object FileUtils2 {
    /** The file's text, read as UTF-8. */
    @JvmStatic
    fun readText(file: File): String = file.readText()

    /** The file's bytes. */
    @JvmStatic
    fun read(file: File): ByteArray = file.readBytes()

    /** Deletes [file] and, for a directory, everything under it; true when all went. */
    @JvmStatic
    fun deleteRecursively(file: File): Boolean = file.deleteRecursively()
}
