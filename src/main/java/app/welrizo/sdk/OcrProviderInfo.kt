package app.welrizo.sdk

/**
 * Static metadata about an OCR provider.
 *
 * @property id Provider identifier.
 * @property displayName Human-readable provider name.
 * @property configSchemaJson JSON Schema for the provider's
 *   configuration.
 * @property secretsSchemaJson JSON Schema for the provider's secrets.
 */
public data class OcrProviderInfo(
    var id: String,
    var displayName: String,
    var configSchemaJson: String,
    var secretsSchemaJson: String,
) {
    /**
     * Kept empty for extensions; the schema fields hold JSON as text, not parsed objects.
     */
    public companion object
}
