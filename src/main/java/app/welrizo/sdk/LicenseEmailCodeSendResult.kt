package app.welrizo.sdk

/**
 * Unsigned, so the remaining lifetime can never be negative, though zero is allowed.
 */
data class LicenseEmailCodeSendResult(
    var expiresInSecs: ULong
) {
    companion object
}
