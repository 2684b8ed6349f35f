/*
 * Holds the three quick-input prefixes, and only the temporary one has a default, TILDE.
 */
package app.welrizo.sdk

data class QuickInputPrefixConfig(
    var custom: QuickInputPrefix,
    var buildIn: QuickInputPrefix,
    var temporary: QuickInputPrefix = QuickInputPrefix.TILDE,
) {
    companion object
}
