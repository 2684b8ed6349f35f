/*
 * Holds a digest string together with its signer; both fields are mutable.
 */
package app.welrizo.sdk

public data class Approval (
    var `digest`: String,
    var `signer`: `SignerInfo`
) {
    public companion object
}
