package app.welrizo.sdk

/**
 * Boxes and unboxes Kotlin's unsigned values for the Java converters, which hold them as the
 * signed value with the same bits.
 */
object UnsignedBoxes {
    @JvmStatic
    fun boxULong(value: Long): ULong? = value.toULong()

    @JvmStatic
    @JvmName("unboxULong")
    fun unboxULong(value: ULong?): Long = value!!.toLong()
}
