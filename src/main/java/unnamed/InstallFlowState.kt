package unnamed

import app.welrizo.sdk.Approval

/** What opening an install link leads to: a notice instead of an install, or the approval to ask for. */
sealed class InstallFlowState {
    /** The link allows no install; [notice] tells why. */
    class Notice(@JvmField val notice: RegistryNotice) : InstallFlowState()

    /** The package can be installed once approved; [token] names the registry install to confirm or cancel. */
    class ApprovalRequest(
        @JvmField val preview: PluginDetails,
        @JvmField val approval: Approval,
        @JvmField val token: String,
        @JvmField val isUpdate: Boolean,
    ) : InstallFlowState()
}
