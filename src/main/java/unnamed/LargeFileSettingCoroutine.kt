/*
 * Reads the cloud realtime sync flag once from the app data store. It then publishes a one-item
 * settings list for the large-file option to the view model, with the checked state taken from
 * that flag.
 */
package unnamed

import app.welrizo.v1.R
import app.welrizo.v1.bean.SettingType
import app.welrizo.v1.ui.settings.ExperimentalActivity
import kotlinx.coroutines.flow.first

internal suspend fun ExperimentalActivity.largeFileSettingCoroutine(
    viewModel: ExperimentalViewModel,
) {
    val isEnabled =
        QuickInputSettings.observeCloudRealtimeSyncEnabled(appDataStore).first() == true
    // postValue may be called off the main thread; LiveData hands the list to observers on the
    // main thread.
    viewModel.settings.postValue(
        listOf(
            SettingItem(
                type = SettingType.ExperimentalSetting.CloudRealtimeSync.INSTANCE,
                title = getString(R.string.instant_cloud_sync_large_file_title),
                checked = isEnabled,
                description = getString(R.string.instant_cloud_sync_large_file_message),
            ),
        ),
    )
}
