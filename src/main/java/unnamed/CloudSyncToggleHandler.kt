/*
 * Reacts to a toggle change on the cloud sync settings screen by branching on the setting's type.
 * For auto-sync, it stores the new state under a per-service DataStore key and then runs cloud
 * monitoring work on the IO dispatcher. For auto-encrypt, switching on opens a two-field PIN
 * dialog whose confirm button goes to a separate click handler. Switching it off launches a
 * separate coroutine on the activity's lifecycle scope. Any other setting type is ignored.
 */
package unnamed

import android.content.DialogInterface
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.view.ViewGroup
import androidx.datastore.preferences.core.booleanPreferencesKey
import app.welrizo.v1.R
import app.welrizo.v1.bean.SettingType
import app.welrizo.v1.core.CloudAuthManager
import app.welrizo.v1.ui.settings.CloudSyncActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

/**
 * 处理云同步条目的开关事件：自动同步（写偏好后在 IO 线程继续处理）和自动加密（PIN 设置/关闭）。
 */
class CloudSyncToggleHandler(
    private val setting: SettingItem,
    private val pinEnabled: Boolean,
    private val activity: CloudSyncActivity
) : suspend (CoroutineScope) -> Unit {
    // The form the settings list's toggle callback (ActionLambda kind 4) launches it in.
    constructor(setting: SettingItem, pinEnabled: Boolean, activity: CloudSyncActivity, unused: Any?) :
        this(setting, pinEnabled, activity)

    /**
     * Lets an instance be passed wherever a suspend (CoroutineScope) -> Unit block is expected;
     * the scope argument is unused, and run() executes in the caller's coroutine.
     */
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        val settingType = setting.type
        if (settingType != SettingType.CloudSync.AutoSync.INSTANCE) {
            if (settingType == SettingType.CloudSync.AutoEncrypt.INSTANCE) {
                // pinEnabled is the toggle's new state, the same value the auto-sync branch
                // writes; true opens the PIN entry dialog.
                if (pinEnabled) {
                    val pinInput = EditText(activity).apply {
                        hint = activity.getResources().getString(R.string.encryption_pin_input_placeholder)
                    }
                    val pinInputParams: ViewGroup.MarginLayoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT)
                    val pinConfirmInput = EditText(activity).apply {
                        hint = activity.getResources().getString(R.string.encryption_pin_confirm_placeholder)
                    }
                    val pinConfirmParams: ViewGroup.MarginLayoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT)
                    // Converts 16dp to whole pixels by truncation; for example, density 2.75 gives
                    // 44 px. The first field has no bottom margin and the second has no top
                    // margin, so the two fields sit against each other.
                    val margin = (activity.getResources().getDisplayMetrics().density * 16.0f).toInt()
                    pinInputParams.setMargins(margin, margin, margin, 0)
                    pinConfirmParams.setMargins(margin, 0, margin, margin)
                    val layout = LinearLayout(activity).apply {
                        orientation = LinearLayout.VERTICAL
                    }
                    layout.addView(pinInput, pinInputParams)
                    layout.addView(pinConfirmInput, pinConfirmParams)
                    val builder = AlertDialogBuilder(activity).apply {
                        setTitle(R.string.encryption_pin_title)
                        setMessage(R.string.encryption_pin_message)
                        (params as AlertDialogParams).view = layout
                        // No listener is given at build time; the real handler is attached to the
                        // shown dialog's button below and receives both fields and the dialog, so
                        // it checks the input itself.
                        setPositiveButton(R.string.done, null)
                        setNegativeButton(R.string.cancel, DialogClickListener(3))
                        (params as AlertDialogParams).cancelListener = CancelListener(activity, 1)
                    }
                    val dialog = builder.create()
                    dialog.show()
                    dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(
                        MultiActionClickListener(
                            pinInput,
                            pinConfirmInput,
                            activity,
                            dialog,
                            0
                        )
                    )
                    // Launched on the activity's lifecycle scope, so it is cancelled when the
                    // activity is destroyed.
                    activity.lifecycleScope.launch(block = ShowKeyboardCoroutine(pinInput))
                    return
                }
                activity.lifecycleScope.launch(block = AccessibilityScanCoroutine(2, null, 2.toByte()) as suspend CoroutineScope.() -> Unit)
                return
            }
            return
        }
        // The key is suffixed with the current cloud service type, so each service keeps its own
        // auto-sync flag. With no service selected nothing is written, but the IO work below still
        // runs.
        val type = CloudAuthManager.currentServiceType()
        if (type != null) {
            PreferenceReader.write(
                ContextProvider.dataStore(activity),
                booleanPreferencesKey("auto_sync" + type),
                pinEnabled
            )
        }
        withContext(Dispatchers.IO) { cloudMonitorCoroutine(pinEnabled) }
        return
    }
}
