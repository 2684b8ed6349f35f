package unnamed

import app.welrizo.sdk.CloudServiceType
import app.welrizo.v1.bean.StorageConfig
import app.welrizo.v1.core.CloudAuthManager
import app.welrizo.v1.ui.settings.CloudSyncActivity

/** Told of the config check's result (CloudSyncActivity.fileCallback). */
typealias CloudSyncCallback = (Result<Unit>) -> Unit

/**
 * Shows loading state, then calls CloudAuthManager.validateConfig() on the
 * storage config and reports the result to the activity's callback.
 */
class CloudSyncStorageJob(
  private val activity: CloudSyncActivity,
  private val config: StorageConfig,
) {

  suspend fun run() {
    // Show loading state in ViewModel
    (activity.viewModel() as CloudSyncSettingsViewModel).showLoading()

    // Callback invoked with the result
    val callback: CloudSyncCallback = activity.fileCallback
    val serviceType: CloudServiceType = config.serviceType

    // Validate the config
    val result = CloudAuthManager.validateConfig(serviceType, config)
    // The callback gets whatever validateConfig returns, success or failure alike.
    callback.invoke(result)
  }
}
