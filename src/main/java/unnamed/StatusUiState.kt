package unnamed

/**
 * The services screen's state (StateViewModel2.state): whether it is loading, the load error, the
 * AI and OCR cards, and whether any AI provider is set up.
 */
data class StatusUiState(
    @JvmField val loading: Boolean,
    @JvmField val error: LabelItem?,
    @JvmField val llm: ServiceCardUi?,
    @JvmField val hasSources: Boolean,
    @JvmField val ocr: ServiceCardUi?,
)
