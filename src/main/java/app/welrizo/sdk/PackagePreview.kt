/*
 * Gathers a package's identity, descriptive metadata, signer, warnings, capabilities, permissions,
 * network access, functions, compatibility issues and approval into one mutable data class.
 */
package app.welrizo.sdk

/**
 * Every property is var and takes part in equals, hashCode and copy, so changing one after the
 * instance is used as a map key breaks lookups.
 */
data class PackagePreview(
    var id: String,
    var name: String,
    var version: String,
    var description: String?,
    var authors: List<String>,
    var homepage: String?,
    var repository: String?,
    var license: String?,
    var keywords: List<String>,
    var logo: LogoInfo?,
    var backend: String,
    var signer: SignerInfo,
    var warnings: List<PreviewWarning>,
    var capabilitiesRequired: List<String>,
    var capabilitiesOptional: List<String>,
    var extensionCapabilitiesRequired: List<String>,
    var extensionCapabilitiesOptional: List<String>,
    var permissions: List<String>,
    var network: List<String>,
    var localNetwork: Boolean,
    var hasConfig: Boolean,
    var installed: InstalledInfo?,
    var functions: List<FunctionRow>,
    var compatibilityIssues: List<String>,
    var unsupported: List<String>,
    var approval: Approval
) {
    companion object
}
