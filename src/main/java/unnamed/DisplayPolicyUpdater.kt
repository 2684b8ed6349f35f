/*
 * Applies one quick input setting chosen by variant, then posts a rebuilt settings list to
 * owner.aliasState. Variant 0 stores whether quick input may sit over the keyboard and repositions
 * the shared window. Variant 1 stores the search bar position lock. Any other variant rewrites the
 * display rules for owner.displayMode on the IO dispatcher and reports the outcome through
 * owner.searchBarState. Run as a coroutine body, it ignores the scope and just calls update.
 */
package unnamed

import app.welrizo.sdk.ClipFilterAction
import app.welrizo.sdk.QuickInputWindowSettings
import app.welrizo.v1.R
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class DisplayPolicyUpdater(
    private val variant: Byte,
    private val owner: QuickInputSettingsPage,
    private val dropMatching: Boolean,
) : suspend (CoroutineScope) -> Unit {
    /** The form the settings screen launches: owner, the switch value, no continuation, variant. */
    constructor(owner: QuickInputSettingsPage, dropMatching: Boolean, completion: Continuation<*>?, variant: Byte) :
        this(variant, owner, dropMatching)

    override suspend fun invoke(scope: CoroutineScope) = update()

    suspend fun update() {
        when (variant) {
            0.toByte() -> {
                val context = owner.context()
                ContextProvider.dataStore(context).set(PluginKey<Boolean>("quick_input_code_allow_over_keyboard"), dropMatching)
                val manager = SharedInstanceProvider.get()
                // keyboardHidden receives the same value that was just stored under the
                // allow-over-keyboard key.
                manager.keyboardHidden = dropMatching
                // The reload is launched on the manager's scope and not awaited, so
                // updateWindowPosition can run before the settings finish reloading.
                manager.scope.launch {
                    QuickInputSettings.reload()
                }
                manager.updateWindowPosition()
                val items = owner.buildSettings()
                owner.aliasState.postValue(items)
            }
            1.toByte() -> {
                ContextProvider.dataStore(owner.context()).set(PluginKey<Boolean>("searchBarPositionLocked"), dropMatching)
                val items = owner.buildSettings()
                owner.aliasState.postValue(items)
            }
            else -> {
                val status = owner.searchBarState
                try {
                    val action = if (dropMatching) ClipFilterAction.DROP else ClipFilterAction.KEEP
                    // Dropping the listed apps (a blacklist) leaves quick input on everywhere else;
                    // keeping them (a whitelist) turns it on only there.
                    val provider = FeatureRuleManager.managers[owner.displayMode] as? QuickInputManager2
                    withContext(Dispatchers.IO) {
                        // The new default; the listed apps stay the exceptions: their app-wide rules take the other value.
                        provider?.delegate?.let { m ->
                            val rules = m.snapshot().rules.map { if (it.windowId.isEmpty()) it.copy(enabled = action != ClipFilterAction.DROP) else it }
                            m.replaceAll(QuickInputWindowSettings(action == ClipFilterAction.DROP, rules))
                        }
                        provider?.delegate?.save()
                    }
                    val items = owner.buildSettings()
                    owner.aliasState.postValue(items)
                    status.postValue(R.string.quick_input_display_policy_updated)
                } catch (e: Exception) {
                    e.printStackTrace()
                    status.postValue(R.string.quick_input_display_policy_update_failed)
                }
            }
        }
    }
}
