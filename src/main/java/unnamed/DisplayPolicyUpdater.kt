package unnamed

import app.welrizo.sdk.ClipFilterAction
import app.welrizo.v1.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * variant 0 sets keyboard overlay, 1 locks the search bar position, anything else changes the
 * display-mode rule; dropMatching is the value applied.
 */
internal class DisplayPolicyUpdater(
    private val variant: Byte,
    private val owner: QuickInputSettingsPage,
    private val dropMatching: Boolean,
) {
    suspend fun update() {
        when (variant) {
            0.toByte() -> {
                val context = owner.context
                context.dataStore.write(PrefKey("quick_input_code_allow_over_keyboard"), dropMatching)
                val manager = QuickInputManager.get()
                manager.keyboardHidden = dropMatching
                // The reload is launched, not awaited, so the window position and settings list
                // update without waiting for it.
                manager.scope.launch {
                    QuickInputSettings.reload()
                }
                manager.updateWindowPosition()
                val items = owner.buildSettings()
                owner.aliasState.update(items)
            }
            1.toByte() -> {
                owner.context.dataStore.write(PrefKey("searchBarPositionLocked"), dropMatching)
                val items = owner.buildSettings()
                owner.aliasState.update(items)
            }
            else -> {
                val status = owner.searchBarState
                try {
                    // True drops clips matching the rule, false keeps them.
                    val action = if (dropMatching) ClipFilterAction.DROP else ClipFilterAction.KEEP
                    val provider = owner.displayModeRuleProvider
                    withContext(Dispatchers.IO) {
                        FeatureRuleManager.updateRuleAction(provider, action, dropMatching)
                    }
                    val items = owner.buildSettings()
                    owner.aliasState.update(items)
                    status.set(R.string.quick_input_display_policy_updated)
                } catch (e: Exception) {
                    e.printStackTrace()
                    status.set(R.string.quick_input_display_policy_update_failed)
                }
            }
        }
    }
}
