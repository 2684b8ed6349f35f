package app.welrizo.sdk

/**
 * Point-in-time snapshot of the search lifecycle.
 */
public data class SearchLifecycleSnapshot(
    public var state: SearchLifecycleState,
    public var writerPresent: Boolean,
    public var inFlightJobs: ULong,
    public var dirtyGeneration: ULong,
    public var indexedGeneration: ULong,
) {
    /**
     * Data-class equality compares all five fields, both generations and job count included.
     */
    public companion object
}
