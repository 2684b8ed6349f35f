package app.welrizo.sdk

/**
 * UInt rules out negatives but allows zero; maxItems is var, so equality changes after mutation.
 */
data class QuickInputLimit(
    var maxItems: UInt,
) {
    companion object
}
