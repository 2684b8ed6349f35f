package unnamed

import app.welrizo.sdk.LogoInfo

/**
 * The install / re-approve screen's view of a package preview, as
 * PluginInstallSupport.buildPreview builds it from the SDK's PackagePreview (one field per
 * constructor argument, in that order). The approval dialog, its rows and the plugin screens read
 * the fields directly.
 */
data class PluginDetails(
    @JvmField val mode: InstallAction?,
    @JvmField val id: String,
    @JvmField val name: String,
    @JvmField val version: String,
    @JvmField val title: LabelItem,
    @JvmField val confirmLabel: LabelItem,
    /** The package logo (PluginRowRenderer draws it with LogoDrawable). */
    @JvmField val info: LogoInfo?,
    @JvmField val description: String?,
    @JvmField val authors: List<String>,
    @JvmField val license: String?,
    @JvmField val homepage: String?,
    @JvmField val signer: SignerUi,
    @JvmField val unsigned: Boolean,
    /** One entry per "host not listed" warning: the listed hosts, joined. */
    @JvmField val notes: List<String>,
    /** The package's compatibility issues: shown in an error card. */
    @JvmField val errors: List<String>,
    /** The installed version a downgrade would replace; null when the install is no downgrade. */
    @JvmField val warning: String?,
    /** The package reaches the local network. */
    @JvmField val showSends: Boolean,
    /** Labels of the capabilities this device does not support. */
    @JvmField val items: List<*>,
    /** A wasm package needs a capability the wasm backend does not support. */
    @JvmField val hasUninstall: Boolean,
    @JvmField val dangerousPermissions: List<*>,
    @JvmField val permissions: List<*>,
    @JvmField val basicPermissions: List<*>,
    @JvmField val catalogEnabled: Boolean,
    @JvmField val networkAllowed: Boolean,
    @JvmField val networkAccess: List<*>,
    @JvmField val entries: List<FunctionLineUi>,
    @JvmField val updateDiff: PluginUpdateDiff?,
    @JvmField val backend: String,
    @JvmField val digest: String,
    @JvmField val ageRating: String?,
) {
    /** The authors as one line, for the identity header. */
    @JvmField val author: String? = if (authors.isEmpty()) null else authors.joinToString(", ")

    /** Without the capability catalog the capability labels cannot be read. */
    @JvmField val capabilitiesUnreadable: Boolean = !catalogEnabled

    /** Whether warnings were left out of the list; the preview drops none. */
    @JvmField val full: Boolean = false
}
