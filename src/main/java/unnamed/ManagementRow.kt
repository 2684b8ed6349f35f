package unnamed

/** One label and value line of the licence details card. */
data class ManagementRow(
    @JvmField val label: String,
    @JvmField val value: String,
    @JvmField val valueColorRes: Int,
)
