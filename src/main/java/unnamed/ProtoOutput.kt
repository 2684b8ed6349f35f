package unnamed

import java.io.IOException

/**
 * The bundled protobuf's coded output as [TaggedDelegate] (kind 28) writes through it: tags and
 * varints go out byte by byte; [writer] is the message writer wrapped around this output.
 */
abstract class ProtoOutput {
    @JvmField
    var writer: TaggedDelegate? = null

    @Throws(IOException::class)
    abstract fun writeByte(value: Int)

    /** A field's tag: the field number shifted left by 3, ORed with the wire type. */
    @Throws(IOException::class)
    fun writeTag(fieldNumber: Int, wireType: Int) {
        writeVarint((fieldNumber shl 3) or wireType)
    }

    /** Seven bits per byte, low bits first; the high bit marks that more bytes follow. */
    @Throws(IOException::class)
    fun writeVarint(value: Int) {
        var rest = value
        while (rest and 0x7F.inv() != 0) {
            writeByte((rest and 0x7F) or 0x80)
            rest = rest ushr 7
        }
        writeByte(rest)
    }
}
