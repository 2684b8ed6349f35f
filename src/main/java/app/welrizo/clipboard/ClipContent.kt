package app.welrizo.clipboard

/**
 * Equality compares items element by element and treats null types apart from zero.
 */
data class ClipContent(
    var items: List<ClipItem>,
    @get:JvmName("getChangeTime_s_VKNKU") var changeTime: ULong,
    @get:JvmName("getChangeCount_s_VKNKU") var changeCount: ULong,
    @get:JvmName("getTypes_0hXNFcg") var types: UInt?,
    var sourceLanguage: String?
) {
    // Java callers pass the unsigned values as raw bits (types as the boxed UInt the converter
    // reads), and null where Kotlin's own constructor takes its marker.
    constructor(items: List<ClipItem>, changeTime: Long, changeCount: Long, types: Any?, sourceLanguage: String?, marker: Void?) :
        this(items, changeTime.toULong(), changeCount.toULong(), types as UInt?, sourceLanguage)

    companion object
}
