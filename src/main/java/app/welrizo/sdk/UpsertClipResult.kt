package app.welrizo.sdk

/**
 * time is a ULong, so it can never hold a negative value.
 */
data class UpsertClipResult(
    var bundle: ClipBundle,
    var result: UpsertResult,
    var time: ULong,
) {
    companion object
}
