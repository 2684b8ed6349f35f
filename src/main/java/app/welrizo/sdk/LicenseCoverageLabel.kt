package app.welrizo.sdk

enum class LicenseCoverageLabel {
    FEATURE_COVERAGE,
    NO_COVERAGE;

    companion object
}
