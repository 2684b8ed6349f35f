/*
 * Mutable value holder pairing a StoredInfo under delete with a KeptInfo under keep.
 */
package app.welrizo.sdk

public data class UninstallSummaryInfo(
    public var delete: StoredInfo,
    public var keep: KeptInfo,
) {
    public companion object
}
