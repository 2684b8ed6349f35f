/*
 * Reads two quick-input-code preferences from the settings data store and turns them into two
 * SettingItem rows: the chosen behavior, shown as its option label, and the allow-over-keyboard
 * switch. Each read takes only the first value its flow gives. The returned list is therefore a
 * snapshot and must be rebuilt to show later changes.
 */
package unnamed

import android.content.Context
import app.welrizo.v1.R
import app.welrizo.v1.bean.SettingType
import kotlinx.coroutines.flow.firstOrNull

/**
 * 快捷输入码设置项生成器。
 * 为行为选择和"允许覆盖键盘"两项提供入口。
 */
object QuickInputCodeSettings {

    /**
     * Suspends until both preference flows emit or complete, so it must be called from a
     * coroutine.
     */
    suspend fun buildSettings(context: Context): List<SettingItem> {
        val list = ArrayList<SettingItem>()
        // If the flow ends without a value, the behavior falls back to NONE, so the behavior row
        // always has a label.
        val behaviorType = QuickInputSettings.observeQuickInputCodeBehavior(context.settingsDataStore).firstOrNull()
            ?: CodeKind.NONE
        // The switch defaults to on in two cases: when the preference is unset, through the flow
        // default, and when the flow gives no value at all.
        val allowOverKeyboard = context.settingsDataStore
            .preferenceFlow(PluginKey<Boolean>("quick_input_code_allow_over_keyboard"), true)
            .firstOrNull() ?: true

        list.add(
            SettingItem(
                type = SettingType.QuickInputCodeSetting.Behavior.INSTANCE,
                iconRes = R.drawable.icon_quick_insert,
                title = context.getString(R.string.quick_input_code_behavior_title),
                description = when (behaviorType) {
                    // This `when` has no else branch, so every CodeKind value needs its own
                    // description string.
                    CodeKind.NONE -> context.getString(R.string.quick_input_code_behavior_option_none)
                    CodeKind.COPY_TO_CLIPBOARD -> context.getString(R.string.quick_input_code_behavior_option_copy)
                    CodeKind.SHOW_WINDOW -> context.getString(R.string.quick_input_code_behavior_option_show)
                },
                subtitle = context.getString(R.string.quick_input_code_behavior_message),
            )
        )

        // The description puts the option's title inside its format string. The row's type makes it
        // a switch row.
        list.add(
            SettingItem(
                type = SettingType.QuickInputCodeSetting.AllowOverKeyboard.INSTANCE,
                iconRes = R.drawable.icon_setting_auto_encrypt,
                title = context.getString(R.string.quick_input_code_allow_over_keyboard),
                checked = allowOverKeyboard,
                description = context.getString(
                    R.string.quick_input_code_allow_over_keyboard_desc,
                    context.getString(R.string.quick_input_code_allow_over_keyboard),
                ),
            )
        )

        return list
    }
}
