package unnamed

/** What [InstallProfileHelper.install] did. */
enum class InstallOutcome {
    CREATED,
    ALREADY_PRESENT,
    MISSING_CONFIG,
}
