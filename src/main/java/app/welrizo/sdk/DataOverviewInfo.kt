package app.welrizo.sdk

/**
 * totalBytes is unsigned, so subtracting past zero wraps around instead of going negative.
 */
data class DataOverviewInfo(
    var programs: List<ProgramDataRow>,
    var totalBytes: ULong,
    var aliases: AliasFigures,
    var aliasItems: List<AliasRow>,
    var defaultOptions: List<DefaultOptionsRow>,
    var usage: List<ServiceUsageRow>,
    var leftoverUsage: List<LeftoverUsageRow>
) {
    companion object
}
