package unnamed

import android.content.Intent
import app.welrizo.sdk.ClipFilterRule
import app.welrizo.v1.ui.settings.SmsFilterAddBuiltinRuleActivity
import app.welrizo.v1.ui.settings.SmsFilterAddRuleActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Opens the editor for a filter rule and persists it through the shared filter manager.
 */
class SmsFilterRuleSaveCoroutine(private val fragment: SmsSettingsFragment, private val rule: ClipFilterRule) : suspend (CoroutineScope) -> Unit {
    // The form the Java callers use: the saved rule first; the continuation slot is unused.
    constructor(rule: ClipFilterRule, fragment: SmsSettingsFragment, completion: Continuation<*>?) : this(fragment, rule)

    override suspend fun invoke(scope: CoroutineScope) = save()

    fun openEditor(isBuiltin: Boolean) {
        if (isBuiltin) {
            val intent = Intent(fragment.requireActivity(), SmsFilterAddBuiltinRuleActivity::class.java)
            // The rule is handed over through FilterHolder, which is set before the editor is
            // launched.
            FilterHolder.pendingRule = rule
            fragment.actionLauncher.launch(intent, null)
        } else {
            val intent = Intent(fragment.requireActivity(), SmsFilterAddRuleActivity::class.java)
            FilterHolder.pendingRule = rule
            fragment.actionLauncher.launch(intent, null)
        }
    }

    suspend fun save() {
        try {
            // An existing rule is updated in place, otherwise it is added
            if (rule.id.isNotEmpty() && SmsSettingsFragment.getSmsFilterManager().getRule(rule.id) != null) {
                SmsSettingsFragment.getSmsFilterManager().updateRule(rule.id, rule)
            } else {
                SmsSettingsFragment.getSmsFilterManager().addRule(rule)
            }
            // The settings are refreshed on the main thread only after the save succeeds.
            SmsSettingsFragment.getSmsFilterManager().save()

            LogUtil.logVerbose("SMS filter rule saved: ${rule.id}", "SmsSettingFragment")
            withContext(Dispatchers.Main) { fragment.reloadSettings() }
        } catch (e: Exception) {
            // Failures are only logged, and the fragment is not refreshed.
            Logger4.logError("Failed to save SMS filter rule: ${e.message}", "SmsSettingFragment", e)
        }
    }
}
