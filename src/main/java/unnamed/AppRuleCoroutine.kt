/*
 * Runs one settings action as a suspend block, picked by a kind byte, with its three inputs held
 * untyped until invoke casts them. The actions set whitelist selections through the activity's
 * view model, update a source setting, toggle a collection open rule on the IO dispatcher and then
 * reload, or reload OCR settings and make a single newly selected account the engine.
 */
package unnamed

import app.welrizo.v1.bean.CollectionOpenRuleUi
import app.welrizo.v1.ui.settings.AppWhitelistActivity
import app.welrizo.v1.ui.settings.CollectionOpenRuleActivity
import com.google.gson.JsonObject
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The real types of first, second and third depend on kind, and a mismatch surfaces as a
 * ClassCastException only when invoke runs.
 */
class AppRuleCoroutine private constructor(
    private val kind: Byte,
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
) : suspend (CoroutineScope) -> Unit {
    // The form the Java callers use: the inputs, the continuation slot (always null), then the
    // kind that picks the body below.
    constructor(first: Any?, second: Any?, third: Any?, continuation: Continuation<*>?, kind: Byte) :
        this(kind, first, second, third)

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        // Kinds 4 and 5 fall to the else branch and throw; for example, kind 2 casts first to
        // SourceSettingsFragment and second to SettingItem.
        when (kind.toInt()) {
            0 -> setAllSelection(first as AppWhitelistActivity, second as Set<String>, third as Boolean)
            1 -> setPackageSelection(first as AppWhitelistActivity, second as String, third as Boolean)
            2 -> updateSourceSetting(first as SourceSettingsFragment, second as SettingItem, third as Boolean)
            3 -> toggleCollectionRule(first as CollectionOpenRuleActivity, second as CollectionOpenRuleUi, third as Boolean)
            6 -> loadOcrAccounts(first as OcrServiceViewModel, second as Set<String>, third as Boolean)
            else -> throw IllegalStateException("AppRuleCoroutine kind $kind has no body")
        }
    }

    /**
     * 选择/取消选择应用
     */
    suspend fun setPackageSelection(activity: AppWhitelistActivity, packageName: String, selected: Boolean) {
        activity.viewModel.setItemSelected(activity, packageName, selected)
    }

    /**
     * 选择/取消选择应用
     */
    suspend fun setAllSelection(activity: AppWhitelistActivity, packages: Set<String>, selected: Boolean) {
        activity.viewModel.setSelectionFor(packages, selected)
    }

    /**
     * 更新源设置
     */
    suspend fun updateSourceSetting(fragment: SourceSettingsFragment, setting: SettingItem, enabled: Boolean) {
        fragment.updateSetting(setting, enabled)
    }


    suspend fun toggleCollectionRule(activity: CollectionOpenRuleActivity, item: CollectionOpenRuleUi, enabled: Boolean) {
        activity.viewModel
        val action = ToggleRuleAction(enabled, item.id)
        // The rule toggle runs on Dispatchers.IO, and the reload below waits for it, so the rules
        // are read after the change.
        withContext(Dispatchers.IO) {
            LabeledTask(action, "setRuleEnabled").run()
        }
        activity.loadRules()
    }

    /**
     * 加载OCR账户
     */
    suspend fun loadOcrAccounts(
        viewModel: OcrServiceViewModel,
        selectedAccounts: Set<String>,
        state: Boolean
    ) {
        viewModel.loadOcrSettings(null)
        // These are the accounts that are selected but not yet known to the view model; with
        // selected {a, b} and known {a}, this is {b}.
        val newAccounts = selectedAccounts.subtract(viewModel.getAccountNames())
        // Only a single newly added account, while state is true, becomes the engine; two new
        // accounts or a false state change nothing further.
        if (state && newAccounts.size == 1) {
            val account = Account2(newAccounts.first())
            val stored = viewModel.state.value.values
            // start from the stored settings, or from defaults when none can be read
            val settings = OcrEngineConfigs.parseJsonObject(stored)?.deepCopy() ?: JsonObject()
            settings.selectAccount(account)
            OcrServiceViewModel.startLoad(viewModel, settings)
        }
    }
}

// Makes [account] the text recognition engine, in the form OcrEngineConfigs.parseConfig reads
// back: "engine": {"type": "account", "account": <id>}.
private fun JsonObject.selectAccount(account: Account2) {
    val engine = JsonObject()
    engine.addProperty("type", "account")
    engine.addProperty("account", account.accountId)
    // Replaces any engine entry already in the settings.
    add("engine", engine)
}
