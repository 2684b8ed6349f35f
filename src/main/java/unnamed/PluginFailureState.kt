package unnamed

import app.welrizo.sdk.PluginFailure

/**
 * The failure as the plugin screens keep it in their state: PluginInstallSupport's wording (with
 * the install limit the host last computed, for an install-limit failure), whether trying again
 * may help, and whether the package changed since it was approved.
 */
fun Throwable.describeFailure(installLimit: Int?): ErrorResult3 {
    val item = PluginInstallSupport.describeFailure(this, installLimit)
    val fileChanged = (this as? PluginFailure.Failed)?.kind == "approval_digest"
    return ErrorResult3(item.message, item.retryable, fileChanged)
}
