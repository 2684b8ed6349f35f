package app.welrizo.sdk

/** A prune plan: a batch of orphan ids plus a confirmation flag. */
data class CloudPrunePlan(var ids: List<String>, var confirm: Boolean) {
    /**
     * Declared empty so extension functions can be added on CloudPrunePlan.Companion.
     */
    companion object;
}
