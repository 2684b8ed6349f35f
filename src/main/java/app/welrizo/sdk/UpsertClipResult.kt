package app.welrizo.sdk

/**
 * time is a ULong, so it can never hold a negative value.
 */
data class UpsertClipResult(
    var bundle: ClipBundle,
    var result: UpsertResult,
    @get:JvmName("getTime_s_VKNKU") var time: ULong,
) {
    // Java callers pass unsigned values as their raw bits (a nullable one boxed), and null where
    // Kotlin's own constructor takes its marker.
    constructor(bundle: ClipBundle, result: UpsertResult, time: Long, marker: Void?) :
        this(bundle, result, time.toULong())

    companion object
}
