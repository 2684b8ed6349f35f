package unnamed

import app.welrizo.v1.bean.SettingType
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

/**
 * Rebuilds the SMS settings rows from the stored toggle and code behavior and hands them to the
 * fragment's adapter; a detached fragment loads nothing.
 */
class SmsSettingsLoadTask(
    private val fragment: SmsSettingsFragment,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val context = fragment.context ?: return
        val dataStore = ContextProvider.getDataStore(context)
        val enabled = QuickInputSettings.observeSourceEnabled(dataStore, SettingType.SourceFrom.Sms.INSTANCE.name, false).first()
        // With no stored behavior, NONE is shown.
        val codeBehavior = QuickInputSettings.observeSmsCodeBehavior(dataStore).first() ?: CodeKind.NONE
        fragment.settingAdapter.setItems(fragment.buildSmsItems(context, enabled, codeBehavior))
    }
}
