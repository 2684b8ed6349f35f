/*
 * Carries a quick-input filter as exactly one of two variants: a federated filter or a full clip
 * filter expression.
 */
package app.welrizo.sdk

sealed class QuickInputFilter {
    data class Federated(
        val filter: FederatedFilter,
    ) : QuickInputFilter() {
        companion object
    }

    data class Full(
        val filter: ClipFilterExpr,
    ) : QuickInputFilter() {
        companion object
    }

    companion object
}
