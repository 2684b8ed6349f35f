/*
 * Mutable data class grouping one program's identity with its stored and kept information.
 */
package app.welrizo.sdk

/**
 * Settings: 詳細ペインのプログラム 1 件。
 */
data class ProgramDataRow(
    var id: String,
    var name: String,
    var kind: String,
    var version: String,
    var stored: StoredInfo,
    var kept: KeptInfo,
) {
    companion object
}
