package app.welrizo.sdk

/** Filters for federated search. */
data class FederatedFilter(var andGroup: FacetGroup) {
    /**
     * andGroup is a var, so mutating it changes equals and hashCode, which breaks use as a hash
     * key.
     */
    companion object
}
