package unnamed

import app.welrizo.sdk.ClipFilterRule

class SmsRuleTask(
  private val variant: Byte,
  private val target: ReleaseCheck,
  private val ruleName: String?,
  private val enable: Boolean,
) {
  suspend fun execute() {
    when (variant.toInt()) {
        0 -> {
        try {
                if (enable) {
                    ReleaseCheck.getSmsFilterManager().enableRule(ruleName)
                } else {
                    ReleaseCheck.getSmsFilterManager().disableRule(ruleName)
                }
                // Persist the change before notifying the UI; a save failure skips the main-thread
                // task.
                ReleaseCheck.getSmsFilterManager().save()
            CoroutineLauncher.runOn(MainDispatcher.main, SmsSaveRuleTask(target))
        } catch (e: Exception) {
            AppLog.error(
                "Failed to " + (if (enable) "enable" else "disable") + " rule: " + e.message,
                "SmsSettingFragment",
                null
            )
            e.printStackTrace()
        }
        }
        else -> {
        try {
                val rule: ClipFilterRule? = ReleaseCheck.getSmsFilterManager().getRule(ruleName)
                // An unknown rule name yields null, and no editor is opened.
                if (rule != null) {
                    CoroutineLauncher.runOn(MainDispatcher.main, EditRuleTask(enable, target, rule))
                }
        } catch (e: Exception) {
            LogHelper.logFailure("Failed to load rule for editing: ", e.message, "SmsSettingFragment", null, e)
        }
        }
        }
    }
}
