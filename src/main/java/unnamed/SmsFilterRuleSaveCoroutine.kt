package unnamed

import android.content.Intent
import app.welrizo.sdk.ClipFilterRule
import app.welrizo.v1.ui.settings.SmsFilterAddBuiltinRuleActivity
import app.welrizo.v1.ui.settings.SmsFilterAddRuleActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Opens the editor for a filter rule and persists it through the shared filter manager.
 */
class SmsFilterRuleSaveCoroutine(private val fragment: SmsSettingsFragment, private val rule: ClipFilterRule) {
    fun openEditor(isBuiltin: Boolean) {
        if (isBuiltin) {
            val intent = Intent(fragment.requireActivity(), SmsFilterAddBuiltinRuleActivity::class.java)
            // The rule is handed over through FilterHolder, which is set before the editor is
            // launched.
            FilterHolder.rule = rule
            fragment.actionLauncher.launch(intent, null)
        } else {
            val intent = Intent(fragment.requireActivity(), SmsFilterAddRuleActivity::class.java)
            FilterHolder.rule = rule
            fragment.actionLauncher.launch(intent, null)
        }
    }

    suspend fun save() {
        try {
            // An existing rule is updated in place, otherwise it is added
            if (rule.id.isNotEmpty() && SmsSettingsFragment.smsFilterManager.getRule(rule.id) != null) {
                SmsSettingsFragment.smsFilterManager.updateRule(rule.id, rule)
            } else {
                SmsSettingsFragment.smsFilterManager.addRule(rule)
            }
            // The settings are refreshed on the main thread only after the save succeeds.
            SmsSettingsFragment.smsFilterManager.save()

            LogUtil.logVerbose("SMS filter rule saved: ${rule.id}", "SmsSettingFragment")
            withContext(Dispatchers.Main) { fragment.refreshSmsSettings() }
        } catch (e: Exception) {
            // Failures are only logged, and the fragment is not refreshed.
            LogUtil.logError("Failed to save SMS filter rule: ${e.message}", "SmsSettingFragment", null, e)
        }
    }
}
