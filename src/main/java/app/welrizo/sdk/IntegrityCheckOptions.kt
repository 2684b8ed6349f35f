/*
 * Bundles two mutable flags, includeCloud and deep, with data-class equality and copy.
 */
package app.welrizo.sdk

data class IntegrityCheckOptions(
    var includeCloud: Boolean,
    var deep: Boolean,
) {
    companion object
}
