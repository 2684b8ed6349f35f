package app.welrizo.sdk

/**
 * A countersigner: its [kind] and an optional [keyId].
 */
public data class SignerInfo(
    public var kind: String,
    public var keyId: String?,
) {
    /**
     * Equal only when kind and keyId both match, a null keyId included.
     */
    public companion object
}
