/*
 * Wraps one limit value per limited feature in a sealed hierarchy, so an exhaustive `when` over
 * FeatureLimit must cover all eight cases or add an else branch; each case is a data class whose
 * equality and copy rest on its single limit field.
 */
package app.welrizo.sdk

/** Limit state of a feature, one case per limited feature. */
sealed class FeatureLimit {
    data class Collections(val limit: CollectionsLimit) : FeatureLimit() {
        /**
         * This empty companion, like the one on every case, gives companion extension functions a
         * receiver to attach to.
         */
        companion object
    }

    data class ClipHistory(val limit: ClipHistoryLimit) : FeatureLimit() {
        companion object
    }

    data class Plugin(val limit: PluginLimit) : FeatureLimit() {
        companion object
    }

    data class Workflow(val limit: WorkflowLimit) : FeatureLimit() {
        companion object
    }

    data class QuickInput(val limit: QuickInputLimit) : FeatureLimit() {
        companion object
    }

    data class QuickInputAlias(val limit: QuickInputAliasLimit) : FeatureLimit() {
        companion object
    }

    data class CloudSync(val limit: CloudSyncLimit) : FeatureLimit() {
        companion object
    }

    data class NearbySync(val limit: NearbySyncLimit) : FeatureLimit() {
        companion object
    }

    companion object
}
