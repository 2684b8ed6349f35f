package unnamed

import android.content.Intent
import app.welrizo.sdk.ClipFilterRule
import app.welrizo.v1.ui.settings.SmsFilterAddBuiltinRuleActivity
import app.welrizo.v1.ui.settings.SmsFilterAddRuleActivity
import kotlinx.coroutines.CoroutineScope

/**
 * Opens the rule editor on [rule]: the built-in editor when the rule has a built-in condition,
 * else the regex editor. The result comes back through the fragment's action launcher.
 */
class EditRuleTask(
    private val builtin: Boolean,
    private val fragment: SmsSettingsFragment,
    private val rule: ClipFilterRule,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The editor takes the rule once and clears it.
        FilterHolder.pendingRule = rule
        val editor = if (builtin) SmsFilterAddBuiltinRuleActivity::class.java else SmsFilterAddRuleActivity::class.java
        fragment.actionLauncher.launch(Intent(fragment.requireContext(), editor))
    }
}
