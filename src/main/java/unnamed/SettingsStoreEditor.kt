package unnamed

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import app.welrizo.v1.App
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** The size edit of the quick input savers: [width] and [height] stored under the two [keys]. */
class IpSetup(
    private val keys: Pair<String, String>,
    private val width: Int,
    private val height: Int,
    completion: Continuation<Any?>?,
) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(preferences: MutablePreferences) {
        preferences[intPreferencesKey(keys.first)] = width
        preferences[intPreferencesKey(keys.second)] = height
    }
}

/** Edits for the settings screens' view models, written to the app's settings store. */
object SettingsStoreEditor {
    /** Runs [setup] in one edit and resumes [completion]; COROUTINE_SUSPENDED while it waits. */
    fun edit(owner: SettingsStore, setup: IpSetup, completion: Continuation<Any?>): Any? =
        suspend { App.instance.dataStore.edit(setup) as Any? }.startCoroutineUninterceptedOrReturn(completion)
}
