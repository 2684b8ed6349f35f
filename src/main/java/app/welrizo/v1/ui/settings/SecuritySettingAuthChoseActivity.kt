/*
 * Settings screen offering two ways to obtain `WRITE_SECURE_SETTINGS`: Shizuku or a wired adb
 * command. `populateSettings` writes the item list into `viewModel.settingList`, and
 * `observeSettings` feeds `viewModel.state` into the adapter. Clicks are dispatched by item type.
 * Both choices first check `BackgroundAccessChecker.isAllowed` and only toast "authorized" when it
 * passes. The adb choice shows a dialog containing the grant command, whose copy button launches
 * `copyAdbCommand` in `lifecycleScope`. That method copies the command, stores it as a clip and
 * syncs it, falling back to a clipboard-only copy on any exception.
 */
package app.welrizo.v1.ui.settings

import android.content.ClipboardManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.lifecycleScope
import app.welrizo.clipboard.Clip
import app.welrizo.clipboard.ClipSource
import app.welrizo.clipboard.newClipContentFromPlainText
import app.welrizo.sdk.SyncTrigger
import app.welrizo.sdk.UpsertClipOptions
import app.welrizo.sdk.UpsertFileAction
import app.welrizo.sdk.UpsertMode
import app.welrizo.v1.R
import app.welrizo.v1.bean.SettingType
import app.welrizo.v1.databinding.LayoutDialogSecuritySettingAuthBinding
import kotlinx.coroutines.launch
import unnamed.AppGlobals
import unnamed.BackgroundAccessChecker
import unnamed.BaseSettingActivity
import unnamed.DensityUtil
import unnamed.DialogHelper
import unnamed.DialogInfo
import unnamed.LogUtil
import unnamed.OutboundSyncDispatcher
import unnamed.SettingItem
import unnamed.ViewUtils
import unnamed.SettingViewModel
import unnamed.ShizukuSetupRoute
import unnamed.ShizukuAuthNavigator
import unnamed.ClipUtilsKt
import unnamed.copyHtmlText

class SecuritySettingAuthChoseActivity : BaseSettingActivity<SettingViewModel>() {

    /**
     * Lazily resolved, so the clipboard service lookup happens on the first copy attempt. The same
     * instance is then shared by the main and fallback copy paths.
     */
    val clipboardManagerLazy = lazy {
        getSystemService(ClipboardManager::class.java)
    }

    override fun observeSettings() {
        viewModel.state.observe(this) { settingAdapter.submitList(it) }
    }

    override fun populateSettings() {
        val model = viewModel
        // Order matters: the title comes first, and the next step marks the first element as
        // selected.
        val list = buildList<SettingItem> {
            model.addSettingItem(
                this,
                SettingType.Title.INSTANCE,
                getString(R.string.choose_a_way_to_authorize)
            )
            model.addSettingItem(
                this,
                SettingType.AuthSetting.AuthByShizuku.INSTANCE,
                getString(R.string.authorize_via_shizuku),
                iconRes = R.drawable.icon_authorize_via_shizuku,
                dialogMessage = getString(R.string.authorize_via_shizuku_message)
            )
            model.addSettingItem(
                this,
                SettingType.AuthSetting.AuthByWiredAdb.INSTANCE,
                getString(R.string.authorize_via_wired_adb),
                iconRes = R.drawable.icon_authorize_via_wired_adb,
                dialogMessage = getString(R.string.authorize_via_wired_adb_message)
            )
        }
        // `first()` throws on an empty list; here the list always holds three items, so the title
        // item is the one marked selected.
        list.first().selected = true
        model.settingList.value = list
    }

    override fun onSettingClick(
        view: View,
        position: Int
    ) {
        // An out-of-range position gives a null type, and the title type has no branch, so such
        // clicks do nothing.
        when ((settingAdapter.getItemOrNull(position) as SettingItem?)?.type) {
            SettingType.AuthSetting.AuthByShizuku.INSTANCE -> {
                if (BackgroundAccessChecker.isAllowed(this@SecuritySettingAuthChoseActivity)) {
                    LogUtil.showLongToast(
                        this@SecuritySettingAuthChoseActivity,
                        getString(R.string.authorized)
                    )
                } else {
                    // The same setting name is both passed as an argument and used to resolve the
                    // Shizuku setup route, so the two stay consistent.
                    val name = SettingType.Permission.WriteSecureSetting.INSTANCE.name
                    ShizukuAuthNavigator.launchAuthActivity(
                        this@SecuritySettingAuthChoseActivity,
                        name,
                        ShizukuSetupRoute.fromName(name)
                    )
                }
            }

            SettingType.AuthSetting.AuthByWiredAdb.INSTANCE -> {
                if (BackgroundAccessChecker.isAllowed(this@SecuritySettingAuthChoseActivity)) {
                    LogUtil.showLongToast(
                        this@SecuritySettingAuthChoseActivity,
                        getString(R.string.authorized)
                    )
                } else {
                    val dialogBinding = LayoutDialogSecuritySettingAuthBinding.inflate(
                        LayoutInflater.from(this@SecuritySettingAuthChoseActivity)
                    )
                    // This command string, including the package name, is repeated in
                    // `copyAdbCommand` and the copy helpers below. Changing it means updating
                    // every copy.
                    dialogBinding.commandText.text =
                        "adb shell pm grant app.welrizo.v1 android.permission.WRITE_SECURE_SETTINGS"
                    dialogBinding.commandText.updateLayoutParams<ViewGroup.MarginLayoutParams> { marginStart = DensityUtil.dpToPx(8) }

                    // The copy button gets a 500 ms interval through `setThrottledClickListener`.
                    // The handler must start a coroutine because `copyAdbCommand` suspends.
                    ViewUtils.setThrottledClickListener(dialogBinding.ivCopy, 500L, View.OnClickListener {
                        // `lifecycleScope` cancels the coroutine when the activity is destroyed,
                        // so a pending upsert or sync stops with the screen.
                        lifecycleScope.launch { copyAdbCommand() }
                    })

                    DialogHelper.showDialog(
                        DialogInfo(
                            getString(R.string.authorize_via_wired_adb),
                            getString(R.string.authorize_via_wired_adb_message),
                            dialogBinding.root,
                            null,
                            null,
                            0x10
                        ),
                        this@SecuritySettingAuthChoseActivity
                    )
                }
            }
        }
    }

    // Copies the grant command, then stores it as a clip; on failure only the clipboard copy is retried.
    suspend fun copyAdbCommand() {
        // If `copyHtmlText` throws, the upsert is skipped. If the upsert or sync throws after a
        // successful copy, the fallback copies a second time. No toast is shown on this path; only
        // the fallback shows "copied".
        try {
            clipboardManagerLazy.value.copyHtmlText(
                this,
                "adb shell pm grant app.welrizo.v1 android.permission.WRITE_SECURE_SETTINGS"
            )

            upsertAdbCommandClip()
        } catch (e: Exception) {
            copyAdbCommandFallback(e)
        }
    }

    suspend fun upsertAdbCommandClip() {
        // A null content result ends the method quietly after the clipboard copy has already
        // happened, so no clip is stored or synced.
        val content = newClipContentFromPlainText(
            "adb shell pm grant app.welrizo.v1 android.permission.WRITE_SECURE_SETTINGS"
        ) ?: return
        val clip = Clip(
            source = ClipUtilsKt.emptySource(ClipSource.Companion),
            content = content
        )
        val manager = AppGlobals.clipManager
        val options = UpsertClipOptions(UpsertFileAction.COPY, UpsertMode.DataTime, null)
        // The upsert result is handed to the outbound sync as a user-initiated trigger. Any
        // exception from either call propagates to `copyAdbCommand`'s catch.
        val result = manager.upsertWithOptions(clip, options)
        OutboundSyncDispatcher.syncConcurrently(
            this,
            result,
            SyncTrigger.USER_INITIATED,
            null
        )
    }

    suspend fun copyAdbCommandFallback(e: Exception) {
        e.printStackTrace()
        LogUtil.logException(
            "Failed to copy command,${Unit}",
            "SecuritySettingAuthChoseActivity",
            null
        )
        // The retry runs whatever caused the first failure. If it also throws, the exception is
        // only printed and logged, and the user sees no message.
        try {
            clipboardManagerLazy.value.copyHtmlText(
                this,
                "adb shell pm grant app.welrizo.v1 android.permission.WRITE_SECURE_SETTINGS"
            )
            LogUtil.showShortToast(
                this,
                getString(R.string.copied)
            )
        } catch (e: Exception) {
            e.printStackTrace()
            LogUtil.logException(
                "Failed to copy command to system clipboard,${Unit}",
                "SecuritySettingAuthChoseActivity",
                null
            )
        }
    }

    override fun onSettingChanged(
        item: SettingItem,
        isChecked: Boolean
    ) {

    }

    override fun getTitleText(): String {
        return getString(R.string.authorize)
    }
}
