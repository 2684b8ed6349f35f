package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.welrizo.sdk.CloudServiceType
import app.welrizo.sdk.CloudSyncCredential
import app.welrizo.sdk.decodeSharedSyncConfig
import app.welrizo.sdk.unpackSharedSyncConfig
import app.welrizo.v1.R
import app.welrizo.v1.bean.SettingType
import app.welrizo.v1.bean.TransitionType
import app.welrizo.v1.core.CloudAuthManager
import app.welrizo.v1.ui.settings.CloudSyncActivity
import app.welrizo.v1.ui.settings.S3ProvidersActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logging.AppLog

/*
 * The config import, key import and row clicks of the cloud sync screen (CloudSyncActivity).
 */

/** Imports a shared sync config file and signs in with it. */
fun CloudSyncSettingsViewModel.importConfigFile(context: Context, uri: Uri, fileName: String?) {
    AppLog.debug("importConfigFile: $fileName", "CloudSyncActivity")
    importSharedConfig(context, uri, null)
}

/** Restores a shared sync config file over the one set up. */
fun CloudSyncSettingsViewModel.restoreFromFile(context: Context, uri: Uri) {
    importSharedConfig(context, uri, true)
}

private fun CloudSyncSettingsViewModel.importSharedConfig(context: Context, uri: Uri, overwrite: Boolean?) {
    viewModelScope.launch(Dispatchers.IO) {
        val text = ConfigTransferHelper(context).readText(uri)
        val credential = try {
            if (text.isNullOrEmpty()) null else decodeSharedSyncConfig(text)
        } catch (e: Exception) {
            Logger2.warn("decodeSharedSyncConfig error: ", e, "CloudSyncActivity", null)
            null
        }
        if (credential == null) {
            showToast(context, context.getString(R.string.cloud_sync_import_config_invalid_file_message))
            return@launch
        }
        applyConfig(context, credential, overwrite)
    }
}

/** Opens a config exported with a PIN; a wrong PIN leaves the current config as it is. */
fun CloudSyncSettingsViewModel.importConfig(context: Context, config: EncryptedConfig, pin: String) {
    viewModelScope.launch(Dispatchers.IO) {
        val credential = try {
            unpackSharedSyncConfig(config.payload, pin)
        } catch (e: Exception) {
            Logger2.warn("unpackSharedSyncConfig error: ", e, "CloudSyncActivity", null)
            showToast(context, context.getString(R.string.cloud_sync_import_config_invalid_file_message))
            return@launch
        }
        applyConfig(context, credential, true)
    }
}

/** Stores the key file's text as the cloud encryption key. */
fun CloudSyncSettingsViewModel.importKeyFile(context: Context, uri: Uri) {
    viewModelScope.launch(Dispatchers.IO) {
        val key = ConfigTransferHelper(context).readText(uri)
        if (key.isNullOrEmpty()) {
            showToast(context, context.getString(R.string.cloud_sync_import_config_invalid_file_message))
            return@launch
        }
        AppGlobals.serviceStore.saveEncryptionKey(key)
        CloudSyncCache.clear()
        refreshSettings(context)
    }
}

/**
 * Stores the credential as the service's config and signs in with it. With overwrite false a
 * service already set up is kept.
 */
suspend fun CloudSyncSettingsViewModel.applyConfig(context: Context, config: CloudSyncCredential, overwrite: Boolean?) {
    if (overwrite == false && CloudAuthManager.currentServiceType() != null) return
    val type = when (config) {
        is CloudSyncCredential.S3 -> CloudServiceType.S3
        is CloudSyncCredential.WebDav -> CloudServiceType.WEB_DAV
    }
    val storageConfig = SharedConfigDialogManager.toStorageConfig(config, type)
    if (storageConfig == null) {
        showToast(context, context.getString(R.string.cloud_sync_import_config_invalid_file_message))
        return
    }
    AppGlobals.serviceStore.saveConfig(storageConfig)
    withContext(Dispatchers.Main) { showLoading() }
    CloudAuthManager.initialize(true).onFailure {
        AppLog.error("login error: $it", "CloudSyncActivity", null)
        showToast(context, context.getString(R.string.cloud_sync_login_failed_message, it.message))
    }
    withContext(Dispatchers.Main) { dismissLoading() }
    refreshSettings(context)
}

/**
 * Opens the WebDAV config or the S3 providers screen (once the access check passes), the server
 * config of the current service, or runs a sync from the last-synced row.
 */
fun CloudSyncSettingsViewModel.onSettingClick(context: Context, item: Any?) {
    val activity = context as CloudSyncActivity
    when ((item as SettingItem).type) {
        SettingType.CloudSync.WebDav.INSTANCE -> activity.lifecycleScope.launch {
            activity.awaitAndRun { TransitionAnimations.applyTransition(activity.permissionLauncher, CloudServiceType.WEB_DAV, activity, TransitionType.SLIDE) }
        }

        SettingType.CloudSync.S3.INSTANCE -> activity.lifecycleScope.launch {
            activity.awaitAndRun { activity.openDocumentLauncher.launch(Intent(activity, S3ProvidersActivity::class.java), null) }
        }

        SettingType.CloudSync.WebDevServer.INSTANCE -> {
            val type = CloudAuthManager.currentServiceType() ?: return
            TransitionAnimations.applyTransition(activity.permissionLauncher, type, activity, TransitionType.SLIDE)
        }

        SettingType.CloudSync.LastSyncTime.INSTANCE -> viewModelScope.launch(Dispatchers.IO) {
            CloudSyncController.syncDatabases("manual").onFailure {
                Logger2.warn("syncDatabases error: ", it, "CloudSyncActivity", null)
            }
            refreshSettings(context)
        }

        else -> {}
    }
}

private suspend fun showToast(context: Context, message: String) {
    withContext(Dispatchers.Main) { Toast.makeText(context, message, Toast.LENGTH_SHORT).show() }
}
