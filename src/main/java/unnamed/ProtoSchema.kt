package unnamed

import java.io.IOException

/** The bundled protobuf's schema of one message type, as [TaggedDelegate.writeMessage] uses it. */
interface ProtoSchema {
    fun getSerializedSize(message: Any): Int

    @Throws(IOException::class)
    fun writeTo(message: Any, writer: TaggedDelegate)
}
