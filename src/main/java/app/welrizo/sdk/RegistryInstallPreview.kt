package app.welrizo.sdk

/**
 * An install preview from the registry: the outcome, a preview token, the
 * package preview and the age rating.
 */
public data class RegistryInstallPreview(
  public var outcome: RegistryOutcome,
  public var token: String?,
  public var preview: PackagePreview?,
  public var ageRating: String?,
) {
  /**
   * The empty companion lets extension functions be declared on the type itself.
   */
  public companion object
}
