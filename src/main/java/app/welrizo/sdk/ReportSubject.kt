package app.welrizo.sdk

/** What is being reported. */
public data class ReportSubject (
    public var kind: ReportKind,
    public var id: String,
    public var version: String,
    public var part: String?,
)
