/*
 * Holds a cloud storage user's profile as mutable fields: a required id, with email, name parts,
 * picture and locale all nullable.
 */
package app.welrizo.sdk

data class CloudStorageUser(
    var id: String,
    var email: String?,
    var name: String?,
    var givenName: String?,
    var familyName: String?,
    var picture: String?,
    var locale: String?
) {
    companion object
}
