/*
 * Shows the cloud sync settings as a list fed by the view model, and routes row clicks, file
 * pickers and config screens back into view-model calls. A config entered on a config screen
 * returns through onConfigResult, which parses it into a StorageConfig and runs a
 * CloudSyncStorageJob; fileCallback then refreshes the list or shows the error. Logout clears the
 * local sync state, the task queue, the cache and the stored key, then reloads the settings. The
 * logout row is shown only while CloudAuthManager.isReady() is true, and is rechecked when
 * settings change, after a silent login and in fileCallback. All result launchers are registered
 * as property initializers, so they exist before the activity starts, as the ActivityResult API
 * requires.
 */
package app.welrizo.v1.ui.settings

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.OpenableColumns
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.lifecycleScope
import app.welrizo.sdk.CloudServiceType
import app.welrizo.v1.R
import app.welrizo.v1.bean.StorageConfig
import app.welrizo.v1.core.CloudAuthManager
import app.welrizo.v1.databinding.ActivityCloudSyncBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.EntitlementChecker
import logging.AppLog
import unnamed.BaseAppActivity
import unnamed.CloudSyncCache
import unnamed.CloudSyncCallback
import unnamed.CloudSyncStorageJob
import app.welrizo.sdk.CloudSyncCredential as CloudSyncConfig
import unnamed.CloudSyncSettingsViewModel
import unnamed.CloudSyncStatus
import unnamed.ConfigTransferHelper
import unnamed.DensityUtil
import unnamed.DialogBuilder
import unnamed.EncryptedConfig
import unnamed.ExportClickListener
import unnamed.ActionLambda
import unnamed.SettingsAdapter
import unnamed.ShareUtils as ShareHelper
import unnamed.SyncCoordinator
import unnamed.SyncStateStore
import com.example.jetpackmvvm.delegate.viewbinding.ActivityViewBinding
import unnamed.clearAll
import unnamed.applyConfig
import unnamed.importConfig
import unnamed.importConfigFile
import unnamed.importKeyFile
import unnamed.onSettingClick
import unnamed.restoreFromFile
import unnamed.AppGlobals
import unnamed.ClickThrottle
import unnamed.Logger2
import com.google.gson.Gson
import java.io.File

class CloudSyncActivity : BaseAppActivity<CloudSyncSettingsViewModel>(R.layout.activity_cloud_sync) {

    companion object {
        val SYNC_COUNT_OPTIONS = listOf(50, 200, 500)
    }

    /**
     * Binds to the first child of the window's content frame, so it is only valid once the layout
     * given to the base class has been inflated there.
     */
    private val mViewBinding: ActivityCloudSyncBinding by ActivityViewBinding { activity: CloudSyncActivity ->
        ActivityCloudSyncBinding.bind(activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))
    }

    /**
     * Set in initView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var settingAdapter: SettingsAdapter

    private val configTransfer by lazy { ConfigTransferHelper(this) }

    private val servicesRepository by lazy { AppGlobals.serviceStore }

    /**
     * A null uri means the picker was cancelled and nothing happens; otherwise the display name,
     * which may be null, goes along with the uri.
     */
    private val importFileLauncher = registerForActivityResult(ActivityResultContracts.OpenDocument()) { uri ->
        if (uri != null) {
            viewModel.importConfigFile(this, uri, getFileNameFromUri(uri))
        }
    }

    /**
     * The Boolean is ignored; the settings list is reloaded either way.
     */
    private val onConfigImported: (Boolean) -> Unit = { viewModel.refreshSettings(this) }

    /**
     * A null uri means the picker was cancelled and nothing happens.
     */
    private val restoreFileLauncher = registerForActivityResult(ActivityResultContracts.OpenDocument()) { uri ->
        if (uri != null) {
            viewModel.restoreFromFile(this, uri)
        }
    }

    private val pickFileLauncher = registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        if (uri != null) {
            viewModel.importKeyFile(this, uri)
        }
    }

    /**
     * The result code is never checked, so a silent login is tried even when the login screen was
     * cancelled.
     */
    private val loginLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        lifecycleScope.launch { performSilentLogin() }
    }

    // The config screen of a service type (the WebDAV row, the server row) and the S3 providers
    // screen answer with the config entered (key_config_json, of the type key_config_type).
    internal val permissionLauncher = registerForActivityResult(object : ActivityResultContract<CloudServiceType, ActivityResult>() {
        // The type travels as its ordinal, so onConfigResult maps it back by position in
        // CloudServiceType.entries.
        override fun createIntent(context: Context, input: CloudServiceType): Intent =
            Intent(context, CloudSyncConfigActivity::class.java).putExtra("key_config_type", input.ordinal)

        // Keeps the raw code and intent so this launcher and openDocumentLauncher share
        // onConfigResult.
        override fun parseResult(resultCode: Int, intent: Intent?) = ActivityResult(resultCode, intent)
    }) { onConfigResult(it) }

    internal val openDocumentLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { onConfigResult(it) }

    // A cancelled screen leaves everything as it was; an entered config is checked by connecting with it.
    private fun onConfigResult(result: ActivityResult) {
        val json = result.data?.getStringExtra("key_config_json")
        if (result.resultCode != RESULT_OK || json == null) return
        // A missing type extra falls back to WEB_DAV; an ordinal outside entries throws
        // IndexOutOfBoundsException.
        val type = CloudServiceType.entries[result.data!!.getIntExtra("key_config_type", CloudServiceType.WEB_DAV.ordinal)]
        // Only S3 parses as StorageConfig.S3; every other type, WEB_DAV included, parses as
        // StorageConfig.WebDav.
        val config: StorageConfig = Gson().fromJson(json, if (type == CloudServiceType.S3) StorageConfig.S3::class.java else StorageConfig.WebDav::class.java)
        // Runs in lifecycleScope, so the job is cancelled if the activity is destroyed.
        lifecycleScope.launch { CloudSyncStorageJob(this@CloudSyncActivity, config).run() }
    }

    // The answer of CloudSyncStorageJob: a config that connects is shown as set up, a failure is told.
    internal val fileCallback: CloudSyncCallback = { result ->
        viewModel.dismissLoading()
        result.onSuccess { viewModel.refreshSettings(this) }.onFailure {
            // A failure with no message is still formatted into the string, as null.
            Toast.makeText(this, getString(R.string.cloud_sync_login_failed_message, it.message), Toast.LENGTH_SHORT).show()
        }
        updateLogoutVisibility()
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        settingAdapter = SettingsAdapter().apply {
            itemTypeAdapter = ActionLambda(this@CloudSyncActivity, 4)
            onItemClick = { item -> viewModel.onSettingClick(this@CloudSyncActivity, item) }
        }
        val recyclerView = mViewBinding.list
        Logger2.setupList(recyclerView)
        recyclerView.adapter = settingAdapter

        // Each new list from state replaces the adapter contents; settings changes only recheck
        // the logout row.
        viewModel.state.observe(this) { settingAdapter.submitList(it) }

        viewModel.settings.observe(this) { updateLogoutVisibility() }

        // Clicks within 500 ms of the last one are dropped, so a double tap cannot run finish or
        // logout twice.
        ClickThrottle.setOnClickListener(mViewBinding.toolbar, 500L) {
            finish()
        }

        ClickThrottle.setOnClickListener(mViewBinding.logout.button, 500L) {
            launchTask { logout() }
        }

        ClickThrottle.setOnClickListener(mViewBinding.importButton, 500L) {
            importFileLauncher.launch(arrayOf("*/*"))
        }

        // Loads the list once at start; CloudSyncStatus is refreshed off the click path in its own
        // coroutine.
        viewModel.refreshSettings(this)

        lifecycleScope.launch {
            CloudSyncStatus.refresh()
        }
    }

    override fun getContentRoot(): View = mViewBinding.root

    override fun useEdgeToEdge(): Boolean = true

    override fun getHeaderView(): View = mViewBinding.toolbar

    // Runs the block only after the access check passes.
    internal suspend fun awaitAndRun(block: () -> Unit) {
        if (EntitlementChecker.checkAndPrompt(this)) {
            block()
        }
    }

    /**
     * For a content uri the provider's DISPLAY_NAME is used; otherwise, or if it is empty, the
     * text after the last '/' of the path. Any exception is logged and gives null.
     */
    private fun getFileNameFromUri(uri: Uri): String? {
        return try {
            var fileName: String? = null
            if (uri.scheme == "content") {
                contentResolver.query(uri, null, null, null, null)?.use { cursor ->
                    if (cursor.moveToFirst()) {
                        val index = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                        if (index >= 0) fileName = cursor.getString(index)
                    }
                }
            }
            val name = fileName
            if (!name.isNullOrEmpty()) {
                name
            } else {
                // Traced: "/docs/backup.json" gives "backup.json"; "/dir/" gives ""; a path with
                // no '/' gives null.
                uri.path?.let { path ->
                    path.lastIndexOf('/').takeIf { it != -1 }?.let { path.substring(it + 1) }
                }
            }
        } catch (e: Exception) {
            Logger2.warn("getFileNameFromUri error: ", e, "CloudSyncActivity", null)
            null
        }
    }

    private fun launchTask(block: suspend () -> Unit) {
        lifecycleScope.launch { block() }
    }

    /**
     * Local state is cleared in a fixed order before the server result is inspected, so a failed
     * CloudAuthManager.logout still leaves the device logged out locally.
     */
    private suspend fun logout() {
        withContext(Dispatchers.Main) { viewModel.showLoading() }
        // Cleared before the queue is cancelled and before logout, so no sync state outlives the
        // session.
        SyncStateStore.get(this).clearAll()
        SyncCoordinator.taskQueue.cancelAll()
        val result = CloudAuthManager.logout()
        withContext(Dispatchers.IO) { CloudSyncCache.clear() }
        try {
            // A failure to remove the key is only printed, so logout continues to the refresh.
            servicesRepository.removeEncrypted("cloudEncryptionKey")
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Reloads after every clear, so the rows show the logged-out state.
        viewModel.refreshSettings(this)
        result.onSuccess {
            AppLog.debug("logout success", "CloudSyncActivity")
        }.onFailure {
            Logger2.logError("logout error: ", it, "CloudSyncActivity", null)
        }
        withContext(Dispatchers.Main) { viewModel.dismissLoading() }
    }

    /**
     * getOrThrow turns a failed initialize result into an exception, so success and failure share
     * one path; finally always rechecks the logout row and hides the loading state.
     */
    internal suspend fun performSilentLogin() {
        viewModel.showLoading()
        try {
            CloudAuthManager.initialize(true).getOrThrow()
            viewModel.refreshSettings(this)
        } catch (e: Exception) {
            AppLog.error("performSilentLogin error: $e", "CloudSyncActivity", null)
            withContext(Dispatchers.Main) {
                // The toast is shown on Main; a null message shows an empty toast.
                Toast.makeText(this@CloudSyncActivity, e.message, Toast.LENGTH_SHORT).show()
            }
        } finally {
            updateLogoutVisibility()
            viewModel.dismissLoading()
        }
    }

    /**
     * Bottom dialog showing the code and two actions: copy puts name on the clipboard, share sends
     * the file.
     */
    private fun showExportDialog(code: String, file: File, name: String) {
        DialogBuilder(this).apply {
            setView(R.layout.dialog_pairing_mode)
            gravity = Gravity.BOTTOM.toByte()
            windowAnimations = R.style.dialog_from_bottom_anim
            canceledOnTouchOutside = false
            setText(R.id.tv_title, getString(R.string.cloud_sync_export_config_as_file))
            setText(R.id.tv_device_name, "")
            // Only the first four characters fill the boxes: code "72A" gives "7", "2", "A" and an
            // empty fourth box; a fifth character is not shown.
            val codes = code.toCharArray()
            listOf(R.id.tv_code_1, R.id.tv_code_2, R.id.tv_code_3, R.id.tv_code_4).forEachIndexed { index, id ->
                setText(id, codes.getOrNull(index)?.toString() ?: "")
            }
            setText(R.id.descriptionText, getString(R.string.cloud_sync_export_config_file_pin_message))
            clickListeners[R.id.tv_cancel_header] = ExportClickListener(this@CloudSyncActivity, file)
            val dialog = build()
            dialog.window?.let { window ->
                window.attributes.y = DensityUtil.dp2px(34)
                window.attributes.width = (resources.displayMetrics.widthPixels * 0.9F).toInt()
                window.setGravity(Gravity.BOTTOM)
            }
            // Cancelling deletes the exported file; copy and share dismiss without deleting it.
            dialog.findViewById<TextView>(R.id.tv_cancel_header)?.setOnClickListener {
                dialog.dismiss()
                file.delete()
            }
            // The list's children are replaced by two centered text actions.
            dialog.findViewById<LinearLayout>(R.id.ip_list)?.apply {
                removeAllViews()
                addView(TextView(this@CloudSyncActivity).apply {
                    text = getString(R.string.cloud_sync_share_copy_config)
                    textSize = 16f
                    setTextColor(resources.getColor(R.color.colorPrimary, null))
                    gravity = Gravity.CENTER
                    setPadding(0, DensityUtil.dp2px(16), 0, DensityUtil.dp2px(16))
                    setOnClickListener {
                        val clipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
                        clipboard.setPrimaryClip(
                            ClipData.newPlainText(getString(R.string.cloud_sync_share_copy_config), name)
                        )
                        dialog.dismiss()
                    }
                })
                addView(TextView(this@CloudSyncActivity).apply {
                    text = getString(R.string.cloud_sync_share_now)
                    textSize = 16f
                    setTextColor(resources.getColor(R.color.colorPrimary, null))
                    gravity = Gravity.CENTER
                    setPadding(0, DensityUtil.dp2px(16), 0, DensityUtil.dp2px(16))
                    setOnClickListener {
                        ShareHelper.shareFile(this@CloudSyncActivity, file)
                        dialog.dismiss()
                    }
                })
            }
            dialog.show()
        }
    }

    /**
     * onCancel runs on the Cancel button and on back or outside-tap cancel, not on OK.
     */
    private fun showPinInputDialog(config: EncryptedConfig, onCancel: () -> Unit) {
        val input = EditText(this)
        input.hint = getString(R.string.cloud_sync_import_config_enter_pin_title)
        val container = FrameLayout(this)
        val params = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // 16 dp in pixels: density 2.0 gives 32 px on each side.
        val margin = (16.0F * resources.displayMetrics.density).toInt()
        params.setMargins(margin, 0, margin, 0)
        input.layoutParams = params
        container.addView(input)
        val dialog = AlertDialog.Builder(this)
            .setTitle(R.string.cloud_sync_import_config_enter_pin_title)
            .setMessage(R.string.cloud_sync_import_config_enter_pin_message)
            .setView(container)
            .setPositiveButton(R.string.ok, null)
            .setNegativeButton(R.string.cancel) { _, _ -> onCancel() }
            .setOnCancelListener { onCancel() }
            .create()
        dialog.show()
        // Set after show() so a wrong PIN does not close the dialog automatically.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener {
            // The typed PIN is passed as entered, empty text included.
            viewModel.importConfig(this, config, input.text.toString())
            dialog.dismiss()
        }
        // The 200 ms delay lets the dialog attach before focus is requested and the keyboard is
        // shown.
        input.postDelayed({
            input.requestFocus()
            val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(input, InputMethodManager.SHOW_IMPLICIT)
        }, 200L)
    }

    /**
     * Runs on the IO dispatcher; overwrite is passed through unchanged, null included.
     */
    private fun applyConfig(config: CloudSyncConfig, overwrite: Boolean?) {
        lifecycleScope.launch(Dispatchers.IO) {
            viewModel.applyConfig(this@CloudSyncActivity, config, overwrite)
        }
    }

    private fun updateLogoutVisibility() {
        // GONE removes the row from layout instead of leaving blank space.
        mViewBinding.logout.container.visibility = if (CloudAuthManager.isReady()) View.VISIBLE else View.GONE
    }
}
