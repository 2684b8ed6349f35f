/*
 * Builds the cloud sync settings list for one cloud service and publishes it through LiveData,
 * alongside a Boolean flag that drives a loading indicator. buildSettingItems reads the auto-sync
 * preference and the encryption key state, appends the rows in a fixed order to the caller's list,
 * then posts that list from a coroutine in the given scope. settings and loading are the same
 * LiveData objects as state and refresh, so observers of either name see the same values.
 * refreshSettings starts the rebuild through CloudSyncLoadData in viewModelScope.
 */
package unnamed

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.welrizo.sdk.CloudServiceType
import app.welrizo.v1.R
import app.welrizo.v1.bean.SettingType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class CloudSyncSettingsViewModel : BaseViewModel() {
    val state = MutableLiveData<MutableList<SettingItem>>()
    val settings = state
    val refresh = MutableLiveData<Boolean>()
    val loading = refresh

    suspend fun buildSettingItems(
        context: Context,
        items: ArrayList<SettingItem>,
        type: CloudServiceType?,
        email: String,
        scope: CoroutineScope,
    ) {
        // With no service type the list is left unchanged and nothing is posted, so observers keep
        // the previous value.
        if (type == null) return
        // Only the first value of the preference flow is read; a null or false value both leave
        // auto sync off.
        val enabled = QuickInputSettings.observeAutoSync(ContextProvider.dataStore(context), type).first() == true
        // The signer is built once and cached in CloudEncryption.instance. A missing stored key is
        // passed on as null, not as text.
        var signer = CloudEncryption.instance
        if (signer == null) {
            signer = CloudEncryption()
            val keyBytes = AppGlobals.serviceStore.readDecrypted("cloudEncryptionKey")
            signer.setKey(if (keyBytes != null) String(keyBytes, Charsets.UTF_8) else null)
            CloudEncryption.instance = signer
        }
        // The encrypt switch reflects whether a key is set on the cached signer, not a stored
        // preference.
        val encryptEnabled = signer.isKeySet()
        items.add(
            SettingItem(
                SettingType.CloudSync.AutoSync.INSTANCE,
                R.drawable.icon_setting_auto_sync,
                context.resources.getString(R.string.auto_sync),
                enabled,
                subtitle = String.format(context.getString(R.string.auto_sync_message), email)
            )
        )
        items.add(
            SettingItem(
                SettingType.CloudSync.AutoEncrypt.INSTANCE,
                R.drawable.icon_setting_auto_encrypt,
                context.resources.getString(R.string.auto_encrypt),
                encryptEnabled,
                subtitle = context.getString(R.string.auto_encrypt_message)
            )
        )
        items.add(
            SettingItem(
                SettingType.CloudSync.Usage.INSTANCE,
                R.drawable.icon_setting_usage,
                context.resources.getString(R.string.storage_usage),
                subtitle = "N/A"
            )
        )
        items.add(
            SettingItem(
                SettingType.CloudSync.LastSyncTime.INSTANCE,
                R.drawable.icon_setting_latest,
                context.resources.getString(R.string.last_synced),
                subtitle = "N/A"
            )
        )
        items.add(
            SettingItem(
                SettingType.CloudSync.ShareConfig.INSTANCE,
                R.drawable.icon_share_config,
                context.resources.getString(R.string.cloud_sync_share_config)
            )
        )
        items.add(SettingItem(SettingType.CloudSync.Account.INSTANCE, R.drawable.icon_setting_account, "N/A",
            subtitle = context.getString(R.string.logout)).apply { highlighted = true })
        
        // The server config row is added last, and only for WEB_DAV and S3; other service types
        // end with the account row.
        if (type == CloudServiceType.WEB_DAV || type == CloudServiceType.S3) {
            items.add(
                SettingItem(
                    SettingType.CloudSync.WebDevServer.INSTANCE,
                    R.drawable.icon_setting_webdav_url,
                    context.resources.getString(R.string.webdav_server_config),
                    subtitle = context.resources.getString(R.string.edit)
                )
            )
        }
        // Publishing is a child of the given scope (viewModelScope from CloudSyncLoadData), so
        // cancelling the ViewModel cancels it too; postValue hands the list to the main thread.
        scope.launch(Dispatchers.IO) {
            // The posted list is the caller's own items list, so rows added to it later also reach
            // observers.
            state.postValue(items)
        }
    }

    fun showLoading() {
        // setValue must run on the main thread, unlike the postValue used for the list.
        refresh.setValue(true)
    }

    fun dismissLoading() {
        refresh.setValue(false)
    }

    fun refreshSettings(context: Context) {
        // Each refresh builds a fresh list: the WebDAV and S3 entries while logged out, the
        // service's settings once one is set up.
        viewModelScope.launch { CloudSyncLoadData(this@CloudSyncSettingsViewModel, context).load() }
    }
}
