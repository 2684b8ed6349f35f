/*
 * Backup settings: an unencrypted-allowed flag plus an optional password, null by default.
 */
package app.welrizo.sdk

public data class BackupOptions (
    var `allowUnencrypted`: Boolean,
    var `password`: String? = null
) {
    public companion object
}
