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
    constructor(settingType: SettingType, page: QuickInputSettingsPage, prefix: QuickInputPrefix, completion: Continuation<*>?) :
        this(settingType, page, prefix)

    override suspend fun invoke(scope: CoroutineScope) = page.saveAliasPrefix(settingType, prefix)
}
