package app.welrizo.sdk

/** Receipt identifying a report. */
public data class ReportReceipt (
    public var id: String,
)
