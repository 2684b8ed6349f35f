package unnamed

/**
 * What the text recognition ("ocr") service screen shows: the service's form ([form], its
 * "accounts" list field [schemaField]), the stored values as JSON text and as parsed config
 * ([view]), the vendor names by key, the account rows, whether the service is ready, and a notice
 * or failure message.
 */
data class OcrUiState(
    @JvmField val loading: Boolean,
    @JvmField val failure: FieldLabel?,
    @JvmField val form: IndexedEntry?,
    @JvmField val schemaField: FieldNode?,
    @JvmField val values: String?,
    @JvmField val view: ClipCaptureImporter?,
    @JvmField val vendors: Map<String, String>,
    @JvmField val accounts: List<ListEntryRow>,
    @JvmField val ready: Boolean,
    @JvmField val notice: LabelItem?,
)
