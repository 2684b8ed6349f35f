/*
 * Builds the screenshot source's settings rows and hands them to the fragment's adapter. It reads
 * the enabled value once, then adds a title with the enable switch and a permissions title with
 * notification and external-storage rows, whose status text follows whether each permission is
 * granted. The final row is flagged before the list is set on the main thread.
 */
package unnamed

import android.content.Context
import app.welrizo.v1.R
import app.welrizo.v1.bean.SettingType
import app.welrizo.v1.bean.SettingTypeKt.getDefaultEnabled
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.withContext
import unnamed.SourceSettingsFragment.Companion.addPermissionSetting
import unnamed.SourceSettingsFragment.Companion.addSetting
import unnamed.SourceSettingsFragment.Companion.addTitleSetting

/** 截图源设置.**/
class SourceSettingsLoader3(private val vd: ScreenShotSettingsFragment) {
    suspend fun invokeSuspend() {
        val context: Context = vd.requireContext()
        // Takes only the first stored value, so a flow that ends empty or yields false leaves the
        // switch off.
        val isScreenShotSourceEnabled =
            QuickInputSettings.observeSourceEnabled(
                context.dataStore, vd.sourcePrefKey,
                getDefaultEnabled(vd.sourceType)
            ).firstOrNull() == true
        val items = buildList<SettingItem> {
            addTitleSetting(vd, this, vd.getString(R.string.screenshot))
            addSetting(
                this,
                SettingType.SourceSetting.Enable.INSTANCE,
                vd.getString(R.string.enable_this_source),
                app.welrizo.v1.R.drawable.icon_setting_enable_source,
                isScreenShotSourceEnabled,
                vd.getString(R.string.enable_screenshot_source_message)
            )
            // 权限有关设置
            addTitleSetting(vd, this, vd.getString(R.string.permissions_needed))
            // Permission states are read at build time, so the rows reflect them only as of this
            // call.
            val isNotificationPermissionGranted = BackgroundAccessChecker.hasNotificationPermission(context)
            addPermissionSetting(
                this,
                SettingType.Permission.Notification.INSTANCE,
                vd.getString(R.string.notification),
                isNotificationPermissionGranted,
                PermissionStatusFormatter.format(context, isNotificationPermissionGranted)
            )

            val isReadExternalStoragePermissionGranted =
                AccessChecker.isAllowed(context)
            addPermissionSetting(
                this,
                SettingType.Permission.ReadExternalStorage.INSTANCE,
                vd.getString(R.string.read_external_storage),
                isReadExternalStoragePermissionGranted,
                PermissionStatusFormatter.format(
                    context,
                    isReadExternalStoragePermissionGranted
                )
            )
        }
        // 标记最后一项
        items.lastOrNull()?.isLast = true

        // Only the adapter update is moved to the main thread, while the list is built on the
        // caller's dispatcher.
        withContext(Dispatchers.Main) {
            vd.settingAdapter.setItems(items)
        }
    }
}
