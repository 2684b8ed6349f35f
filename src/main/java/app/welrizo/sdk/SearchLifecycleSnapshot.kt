package app.welrizo.sdk

/**
 * Point-in-time snapshot of the search lifecycle.
 */
public data class SearchLifecycleSnapshot(
    public var state: SearchLifecycleState,
    public var writerPresent: Boolean,
    public @get:JvmName("getInFlightJobs_s_VKNKU") var inFlightJobs: ULong,
    public @get:JvmName("getDirtyGeneration_s_VKNKU") var dirtyGeneration: ULong,
    public @get:JvmName("getIndexedGeneration_s_VKNKU") var indexedGeneration: ULong,
) {
    // Java callers pass unsigned values as their raw bits (a nullable one boxed), and null where
    // Kotlin's own constructor takes its marker.
    constructor(state: SearchLifecycleState, writerPresent: Boolean, inFlightJobs: Long, dirtyGeneration: Long, indexedGeneration: Long, marker: Void?) :
        this(state, writerPresent, inFlightJobs.toULong(), dirtyGeneration.toULong(), indexedGeneration.toULong())

    /**
     * Data-class equality compares all five fields, both generations and job count included.
     */
    public companion object
}
