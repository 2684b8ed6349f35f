/*
 * Saves the prefix chosen for the user alias or built-in alias setting. The prefix goes to the
 * data store as a string and into the matching PrefixLoader field. Quick input is then rebuilt and
 * the settings list is posted again. PrefixAliasCoroutine wraps this as a suspend lambda taking a
 * scope.
 */
package unnamed

import app.welrizo.sdk.QuickInputPrefix
import app.welrizo.v1.bean.SettingType
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Stores the prefix chosen for the alias row of [settingType] (user or built-in) and rebuilds the list. */
class PrefixAliasCoroutine(
    private val settingType: SettingType,
    private val page: QuickInputSettingsPage,
    private val prefix: QuickInputPrefix,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The completion argument is ignored; this only forwards the three values.
     */
    constructor(settingType: SettingType, page: QuickInputSettingsPage, prefix: QuickInputPrefix, completion: Continuation<*>?) :
        this(settingType, page, prefix)

    override suspend fun invoke(scope: CoroutineScope) = prefixAliasCoroutine(settingType, page, prefix)
}

suspend fun prefixAliasCoroutine(
    type: SettingType,
    mt: QuickInputSettingsPage,
    prefix: QuickInputPrefix
) {
    // Both matched branches yield Unit, so they continue; any other setting type hits else -> null
    // and the elvis returns before anything is rebuilt.
    when (type) {
        SettingType.QuickInputSetting.PrefixUserAlias.INSTANCE -> {
            val context = mt.context()
            val dataStore = ContextProvider.dataStore(context)
            dataStore.set(
                PluginKey<String>("userAliasPrefix"),
                AliasMappings.prefixToString(prefix)
            )
            // The in-memory prefix is set together with the stored one.
            PrefixLoader.cachedPrefix = prefix
        }
        SettingType.QuickInputSetting.PrefixBuildInAlias.INSTANCE -> {
            val context = mt.context()
            val dataStore = ContextProvider.dataStore(context)
            dataStore.set(
                PluginKey<String>("builtInAliasPrefix"),
                AliasMappings.prefixToString(prefix)
            )
            PrefixLoader.builtInPrefix = prefix
        }
        else -> null
    } ?: return
    QuickInputSetup.setupQuickInput(QuickInputProvider.getQuickInputManager(), null)
    // postValue is used because LiveData accepts it from any thread.
    mt.aliasState.postValue(mt.buildSettings())
}
