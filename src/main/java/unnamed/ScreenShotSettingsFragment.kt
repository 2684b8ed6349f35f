/*
 * Shows and changes the settings for the screen-shot capture source. Each resume rebuilds the rows
 * from the stored enabled flag and the live permission checks. Turning the source on goes through
 * updateEnabledState. It asks for background access first, then for storage access under request
 * code 3. A grant under code 3 comes back through handleItemsUpdated, which runs the enabling step
 * again and stores it. A denial with no rationale left shows a dialog that points the user to the
 * system settings.
 */
package unnamed

import android.content.Context
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.lifecycleScope
import app.welrizo.v1.R
import app.welrizo.v1.bean.SettingType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import pub.devrel.easypermissions.EasyPermissions
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Screen-shot capture source settings. Turning the source on first checks background and access
 * permissions before the enabled state is stored.
 */
class ScreenShotSettingsFragment : SourceSettingsFragment() {

    val sourceType = SettingType.SourceFrom.ScreenShot.INSTANCE
    /**
     * The source's name doubles as the preference key under which its enabled flag is stored and
     * read.
     */
    val sourcePrefKey = sourceType.name

    override fun onResume() {
        super.onResume()
        // Reloading on every resume picks up permissions the user changed in the system settings
        // while the screen was away.
        reloadSettings()
    }

    override fun reloadSettings() {
        lifecycleScope.launch {
            loadScreenShotSettings()
        }
    }

    override suspend fun updateSetting(setting: SettingItem, value: Boolean) {
        // Only the Enable row is stored through here; any other row type is ignored.
        when (setting.type) {
            SettingType.SourceSetting.Enable.INSTANCE -> {
                updateEnabledState(value)
            }
        }
    }

    override fun onSettingClicked(setting: SettingItem, holder: View) {
        when (setting.type) {
            SettingType.Permission.Notification.INSTANCE -> {
                if (!setting.checked) {
                    launchSourceUpdate()
                }
            }

            SettingType.Permission.ReadExternalStorage.INSTANCE -> {
                // A storage row that is already checked does nothing on click; an unchecked one
                // asks for the permission under code 4.
                if (!setting.checked) {
                    lifecycleScope.launch {
                        requestReadExternalStorage()
                    }
                }
            }

            SettingType.SourceSetting.GetDetailInfoFroScreenShot.INSTANCE -> {
                // The url holds the link to open, so an empty url makes the click do
                // nothing.
                if (setting.url.isNotEmpty()) {
                    ShareUtils.openUrl(requireContext(), setting.url)
                }
            }

            else -> Unit
        }
    }

    override fun handleItemsUpdated(requestCode: Int, permissions: List<String>) {
        when (requestCode) {
            // Access is checked again before going on. The rest of the enabling step then runs on
            // the IO dispatcher.
            3 -> {
                context?.let { ctx ->
                    if (AccessChecker.isAllowed(ctx)) {
                        lifecycleScope.launch(Dispatchers.IO) {
                            ensurePermissionAndRun(ctx)
                        }
                    }
                }
            }

            4 -> {
                reloadSettings()
            }
        }
    }

    override fun onPermissionsDenied(requestCode: Int, permissions: List<String>) {
        // Only the two storage request codes lead to the settings dialog. Other denied codes are
        // ignored here.
        if (requestCode == 4 || requestCode == 3) {
            // Some permission was denied without a rationale being offered, so only the system settings can grant it.
            val needGuideToSettings = permissions.any { permission ->
                !shouldShowRequestPermissionRationale(permission)
            }
            if (needGuideToSettings) {
                context?.let { ctx ->
                    val message = when (requestCode) {
                        0, 1 -> {
                            ctx.getString(R.string.sms_permission_message)
                        }

                        3, 4 -> {
                            ctx.getString(R.string.read_external_storage_permission_message)
                        }

                        else -> ""
                    }
                    AlertDialog.Builder(ctx).apply {
                        setTitle(R.string.permissions_needed)
                        setMessage(message)
                        setPositiveButton(
                            R.string.go_to_settings,
                            AppSettingsClickListener(this@ScreenShotSettingsFragment, ctx, requestCode)
                        )
                        setNegativeButton(requireContext().getString(R.string.cancel)) { dialog, _ ->
                            dialog.dismiss()
                        }
                    }.show()
                }
            }
        }
    }

    /**
     * Turning the source off skips every check and is stored at once. Turning it on is stored only
     * when background and storage access are both allowed. A missing background access also
     * switches the row back off. A missing storage access returns without storing, and
     * handleItemsUpdated finishes the step once the grant arrives.
     */
    private suspend fun updateEnabledState(enable: Boolean) {
        val context = context ?: return
        if (enable) {
            if (!BackgroundAccessChecker.isBackgroundAllowed(context)) {
                requestBackgroundAccess(context)
                setSourceEnabled(settingAdapter, false)
                return
            }
            if (!AccessChecker.isAllowed(context)) {
                // The request is moved to the main thread because this method can also run on the
                // IO dispatcher, when it is called from ensurePermissionAndRun.
                withContext(Dispatchers.Main) {
                    requestPermissionsOnMain()
                }
                return
            }
        }
        QuickInputSettings.setSourceEnabledByName(ContextProvider.dataStore(context), sourcePrefKey, enable)
        // Update the UI state
        syncSourceToggleState()
    }

    /** Calls [updateEnabledState] for the continuation class SuspendRetryContinuation, which resumes it from Java. */
    suspend fun updateEnabledStateBridge(enable: Boolean): Unit = updateEnabledState(enable)

    /** Builds the rows: the enable switch, the permissions it needs and the setup-info link. */
    private suspend fun loadScreenShotSettings() {
        val context = context ?: return
        // first() reads the current flag once, with false when nothing is stored yet.
        val enabled = QuickInputSettings.observeSourceEnabled(ContextProvider.dataStore(context), sourcePrefKey, false).first()
        val items = mutableListOf<SettingItem>()
        addTitleSetting(this, items, getString(R.string.screenshot))
        addSetting(items, SettingType.SourceSetting.Enable.INSTANCE, getString(R.string.enable_this_source), R.drawable.icon_setting_enable_source, enabled, getString(R.string.enable_screenshot_source_message))
        addTitleSetting(this, items, getString(R.string.permissions_needed))
        val notification = BackgroundAccessChecker.hasNotificationPermission(context)
        addPermissionSetting(items, SettingType.Permission.Notification.INSTANCE, getString(R.string.notification), notification, PermissionStatusFormatter.format(context, notification))
        val storage = AccessChecker.isAllowed(context)
        addPermissionSetting(items, SettingType.Permission.ReadExternalStorage.INSTANCE, getString(R.string.read_external_storage), storage, PermissionStatusFormatter.format(context, storage))
        // This marks the storage row as the end of the permissions group. For example, the list is
        // title, enable, title, notification, storage, so the storage row gets isLast. The link
        // row is added after this.
        items.last().isLast = true
        items.add(SettingItem(SettingType.SourceSetting.GetDetailInfoFroScreenShot.INSTANCE, title = getString(R.string.get_detailed_setup_info), showArrow = true))
        settingAdapter.setItems(items)
    }

    // Request code 4: a grant only reloads the rows.
    private fun requestReadExternalStorage() {
        EasyPermissions.requestPermissions(this, getString(R.string.read_external_storage_permission_message), 4, AccessChecker.permission)
    }

    // Request code 3: a grant continues enabling the source (handleItemsUpdated).
    private fun requestPermissionsOnMain() {
        EasyPermissions.requestPermissions(this, getString(R.string.read_external_storage_permission_message), 3, AccessChecker.permission)
    }

    // After the grant, enabling runs again and is stored now that the access is allowed.
    private suspend fun ensurePermissionAndRun(context: Context) {
        // The check is repeated because access could have been withdrawn between the grant and
        // this call.
        if (AccessChecker.isAllowed(context)) updateEnabledState(true)
    }

    private fun requestBackgroundAccess(context: Context) {
        BackgroundAccessChecker.requestAccess(requireActivity())
    }

    companion object {
        const val NO_FLAGS = 0
    }
}
