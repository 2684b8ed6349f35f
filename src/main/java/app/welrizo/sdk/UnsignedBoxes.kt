package app.welrizo.sdk

/**
 * Boxes and unboxes Kotlin's unsigned values for the Java converters, which hold them as the
 * signed value with the same bits.
 */
object UnsignedBoxes {
    @JvmStatic
    @JvmName("boxULong")
    fun boxULong(value: Long): ULong? = value.toULong()

    @JvmStatic
    @JvmName("unboxULong")
    fun unboxULong(value: ULong?): Long = value!!.toLong()

    @JvmStatic
    @JvmName("boxUInt")
    fun boxUInt(value: unnamed.UnsignedInt?): UInt? = value?.value?.toUInt()

    @JvmStatic
    @JvmName("unboxUInt")
    fun unboxUInt(value: UInt?): unnamed.UnsignedInt? = value?.let { unnamed.UnsignedInt(it.toInt()) }
}
