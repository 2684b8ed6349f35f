/*
 * Acts on a named SMS filter rule for a settings fragment: variant 0 enables or disables it and
 * saves, and any other variant looks it up to open it for editing. Both branches log and swallow
 * any Exception.
 */
package unnamed

import app.welrizo.sdk.ClipFilterRule
import kotlinx.coroutines.Dispatchers

class SmsRuleTask(
  private val variant: Byte,
  private val target: SmsSettingsFragment,
  private val ruleName: String?,
  private val enable: Boolean,
) {
  suspend fun execute() {
    when (variant.toInt()) {
        0 -> {
        try {
                if (enable) {
                    SmsSettingsFragment.getSmsFilterManager().enableRule(ruleName)
                } else {
                    SmsSettingsFragment.getSmsFilterManager().disableRule(ruleName)
                }
                // Saving comes only after the toggle succeeds, and the reload on the main
                // dispatcher follows the save so the screen shows what was stored.
                SmsSettingsFragment.getSmsFilterManager().save()
            CoroutineLauncher.runOn(Dispatchers.Main, SmsSettingsLoadTask(target, null))
        } catch (e: Exception) {
            logging.AppLog.e(
                "Failed to " + (if (enable) "enable" else "disable") + " rule: " + e.message,
                "SmsSettingFragment",
                null
            )
            e.printStackTrace()
        }
        }
        else -> {
        try {
                val rule: ClipFilterRule? = SmsSettingsFragment.getSmsFilterManager().getRule(ruleName)
                // A name with no matching rule opens nothing and logs nothing.
                if (rule != null) {
                    CoroutineLauncher.runOn(Dispatchers.Main, EditRuleTask(enable, target, rule))
                }
        } catch (e: Exception) {
            LogHelper.error("Failed to load rule for editing: ", e.message, "SmsSettingFragment", null, e)
        }
        }
        }
    }
}
