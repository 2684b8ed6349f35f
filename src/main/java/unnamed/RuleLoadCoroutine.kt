package unnamed

import app.welrizo.sdk.ClipFilterCondition
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Returns quietly when the name is empty or no rule matches it.
 */
suspend fun loadRule(request: SettingItem, manager: SmsSettingsFragment, optionMenu: ContextBox) {
    try {
        val name = request.ruleName
        if (name.isEmpty()) {
            return
        }
        val rule = SmsSettingsFragment.ruleManager().getRule(name) ?: return
        // A null flag counts as enabled; only an explicit true disables.
        val disabled = rule.disabled == true
        val hasBuiltin = rule.conds.any { it is ClipFilterCondition.Builtin }

        // The view update switches to the main dispatcher.
        withContext(Dispatchers.Main) {
            manager.applyRuleState(optionMenu, name, disabled, hasBuiltin)
        }
    } catch (e: Exception) {
        // Failures, including from the main-thread update, are logged and not rethrown.
        logFailure(
            "Failed to load rule: ",
            e.message,
            "SmsSettingFragment", null,
            e
        )
    }
}

suspend fun loadRuleMenu(request: SettingItem, manager: SmsSettingsFragment, optionMenu: ContextBox) {
        // With no stored kind, NONE is shown as checked.
        val current = awaitFirst(detailKindFlow(settingsStore(manager.requireContext()))) ?: DetailKind.NONE
        DetailKind.entries.forEach { kind ->
            val item = (optionMenu.menu as Menu2).add(
                0,
                0,
                0,
                manager.getString(labelResOf(kind))
            )
            if (kind == current) {
                item.setChecked(true)
            }
            item.clickListener = MenuItemClickListener(
                manager,
                kind,
                request
            )
        }
        optionMenu.show()
    }
