package unnamed

/** A value with an encoded primitive form. */
interface Encodable {
    fun toPrimitive(): EncodedPrimitive
}
