package unnamed

import app.welrizo.sdk.QuickInputPrefix
import app.welrizo.v1.bean.SettingType

suspend fun prefixAliasCoroutine(
    type: SettingType,
    mt: QuickInputSettingsPage,
    prefix: QuickInputPrefix
) {
    when (type) {
        // Both branches end in Unit, so only the else branch's null reaches the elvis and returns
        // early. Other setting types skip the refresh below.
        SettingType.QuickInputSetting.PrefixUserAlias.INSTANCE -> {
            val context = mt.getContext()
            val dataStore = ContextProvider.dataStore(context)
            setPreference(
                dataStore,
                PreferenceKey("userAliasPrefix"),
                AliasMappings.prefixToString(prefix)
            )
            PrefixLoader.cachedPrefix = prefix
        }
        SettingType.QuickInputSetting.PrefixBuildInAlias.INSTANCE -> {
            val context = mt.getContext()
            val dataStore = ContextProvider.dataStore(context)
            setPreference(
                dataStore,
                PreferenceKey("builtInAliasPrefix"),
                AliasMappings.prefixToString(prefix)
            )
            PrefixLoader.builtInPrefix = prefix
        }
        else -> null
    } ?: return
    // Reached only after one of the two prefixes was stored and cached.
    QuickInputProvider.getQuickInputManager().setupQuickInput(null as Boolean?)
    mt.aliasState.setItems(mt.buildSettings())
}
