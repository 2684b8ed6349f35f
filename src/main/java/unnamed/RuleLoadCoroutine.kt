package unnamed

import app.welrizo.sdk.ClipFilterCondition
import androidx.appcompat.widget.PopupMenu
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

/**
 * Returns quietly when the name is empty or no rule matches it.
 */
suspend fun loadRule(request: SettingItem, manager: SmsSettingsFragment, optionMenu: PopupMenu) {
    try {
        val name = request.url
        if (name.isEmpty()) {
            return
        }
        val rule = SmsSettingsFragment.getSmsFilterManager().getRule(name) ?: return
        // A null flag counts as enabled; only an explicit true disables.
        val disabled = rule.disabled == true
        val hasBuiltin = rule.conds.any { it is ClipFilterCondition.Builtin }

        // The view update switches to the main dispatcher.
        withContext(Dispatchers.Main) {
            manager.applyRuleState(optionMenu, name, disabled, hasBuiltin)
        }
    } catch (e: Exception) {
        // Failures, including from the main-thread update, are logged and not rethrown.
        LogHelper.error(
            "Failed to load rule: ",
            e.message,
            "SmsSettingFragment", null,
            e
        )
    }
}

suspend fun loadRuleMenu(request: SettingItem, manager: SmsSettingsFragment, optionMenu: PopupMenu) {
        // With no stored kind, NONE is shown as checked.
        val current = QuickInputSettings.observeSmsCodeBehavior(ContextProvider.getDataStore(manager.requireContext())).first() ?: CodeKind.NONE
        CodeKind.entries.forEach { kind ->
            val item = optionMenu.menu.add(
                0,
                0,
                0,
                manager.getString(ClipFilterMapper.codeBehaviorLabel(kind))
            )
            item.isCheckable = true
            if (kind == current) {
                item.setChecked(true)
            }
            item.setOnMenuItemClickListener(MenuItemClickListener(
                manager,
                kind,
                request,
                9
            ))
        }
        optionMenu.show()
    }
