package app.welrizo.sdk

/**
 * totalBytes is unsigned, so subtracting past zero wraps around instead of going negative.
 */
data class DataOverviewInfo(
    var programs: List<ProgramDataRow>,
    @get:JvmName("getTotalBytes_s_VKNKU") var totalBytes: ULong,
    var aliases: AliasFigures,
    var aliasItems: List<AliasRow>,
    var defaultOptions: List<DefaultOptionsRow>,
    var usage: List<ServiceUsageRow>,
    var leftoverUsage: List<LeftoverUsageRow>
) {
    // Java callers pass unsigned values as their raw bits (a nullable one boxed), and null where
    // Kotlin's own constructor takes its marker.
    constructor(programs: List<ProgramDataRow>, totalBytes: Long, aliases: AliasFigures, aliasItems: List<AliasRow>, defaultOptions: List<DefaultOptionsRow>, usage: List<ServiceUsageRow>, leftoverUsage: List<LeftoverUsageRow>, marker: Void?) :
        this(programs, totalBytes.toULong(), aliases, aliasItems, defaultOptions, usage, leftoverUsage)

    companion object
}
