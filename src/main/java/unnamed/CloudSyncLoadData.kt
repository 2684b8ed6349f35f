package unnamed

import android.content.Context
import androidx.lifecycle.viewModelScope
import app.welrizo.sdk.CloudServiceType
import app.welrizo.v1.R
import app.welrizo.v1.bean.SettingType
import app.welrizo.v1.core.CloudAuthManager

class CloudSyncLoadData(
    private val viewModel: CloudSyncSettingsViewModel,
    private val context: Context
) {
    suspend fun load() {
        viewModel.showLoading()

        val serviceType = CloudAuthManager.currentServiceType()
        // Null means logged out and gives the generic cloud sync title. Adding a CloudServiceType
        // value makes this when fail to compile.
        val title = when (serviceType) {
            null -> context.resources.getString(R.string.cloud_sync)
            CloudServiceType.WEB_DAV -> context.resources.getString(R.string.webdav)
            CloudServiceType.S3 -> context.resources.getString(R.string.s3)
        }

        // The list always begins with a title row, logged in or not.
        val list = listOf(
            SettingItem(
                type = SettingType.Title.INSTANCE,
                title = title
            )
        ).toCollection(ArrayList())

        // Login state comes from a second read of currentServiceType, separate from the one that
        // chose the title.
        val isLogin = CloudAuthManager.currentServiceType() != null
        Logger.logException("loadData: loggedIn=$isLogin", "CloudSyncViewModel", null)

        // Logged out offers only the WebDAV and S3 entries, and the last one shows its line.
        if (!isLogin) {

            list.add(
                SettingItem(
                    type = SettingType.CloudSync.WebDav.INSTANCE,
                    iconRes = R.drawable.icon_cloud_sync_webdav,
                    title = context.resources.getString(R.string.webdav)
                )
            )

            list.add(
                SettingItem(
                    type = SettingType.CloudSync.S3.INSTANCE,
                    iconRes = R.drawable.icon_cloud_sync_s3,
                    title = context.resources.getString(R.string.s3)
                )
            )

            list.last().isLast = true
            viewModel.dismissLoading()
            viewModel.state.value = list

            return
        }

        viewModel.buildSettingItems(
            context = context,
            items = list,
            type = serviceType,
            email = title,
            scope = viewModel.viewModelScope
        )
        viewModel.dismissLoading()
        // The list is published only after buildSettingItems returns.
        viewModel.state.value = list
    }
}
