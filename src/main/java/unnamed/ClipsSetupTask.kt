package unnamed

import android.content.Context
import androidx.datastore.preferences.core.booleanPreferencesKey
import app.welrizo.sdk.ClipManager
import app.welrizo.v1.R
import app.welrizo.v1.ui.clips.ClipsFragment
import kotlinx.coroutines.CoroutineScope

/**
 * Start-up work of the clips page, picked by [kind]: 11 adds the sample clips on the first launch
 * and reloads the page; 12 watches the "reload_data" flag that background captures set and asks
 * the page to reload while it is set.
 */
class ClipsSetupTask private constructor(
    private val kind: Int,
    private val fragment: ClipsFragment?,
    private val manager: ClipManager?,
    private val context: Context?,
) : suspend (CoroutineScope) -> Unit {

    constructor(fragment: ClipsFragment, manager: ClipManager, unused: Any?, kind: Int) :
        this(kind, fragment, manager, null)

    constructor(context: Context, unused: Any?, kind: Int) : this(kind, null, null, context)

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            11 -> {
                val fragment = fragment!!
                val text = fragment.getString(R.string.sample_clip_text)
                try {
                    manager!!.insertSampleClips(null, text)
                } catch (e: Exception) {
                    LogUtil.logError("Sample clips failed: " + e.message, "ClipsFragment", e)
                    return
                }
                ClipsEvents.refreshRequests.tryEmit(true)
            }
            else -> context!!.dataStore.preferenceFlow(booleanPreferencesKey("reload_data"), false).collect { reload ->
                if (reload == true) {
                    ClipsEvents.refreshRequests.emit(true)
                }
            }
        }
    }
}
