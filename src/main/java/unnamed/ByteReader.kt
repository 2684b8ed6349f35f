package unnamed

import java.io.IOException

/** Reads the bytes of an image header (TaggedAdapter over an InputStream). */
interface ByteReader {
    @Throws(EndOfFileException::class)
    fun readShort(): Short

    @Throws(EndOfFileException::class)
    fun readBytes(count: Int, buffer: ByteArray): Int

    fun skip(byteCount: Long): Long

    @Throws(EndOfFileException::class)
    fun readUnsignedByte(): Int

    /** The stream ended before the bytes asked for. */
    class EndOfFileException : IOException("Unexpectedly reached end of a file")
}
