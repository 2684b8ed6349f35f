package app.welrizo.sdk

/** What a report carries. */
public data class Report (
    public var reason: ReportReason,
    public var note: String?,
    public var subject: ReportSubject,
    public var resultText: String?,
    public var id: String? = null,
)
