package unnamed

import java.io.IOException

/** A primitive that writes itself, with or without its tag, to a TaggedAdapter output. */
interface EncodedPrimitive {
    @Throws(IOException::class)
    fun encode(out: TaggedAdapter, withTag: Boolean)
}
