package app.welrizo.sdk

enum class ReportKind {
    PLUGIN;

    companion object
}
