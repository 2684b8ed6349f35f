package unnamed

import app.welrizo.sdk.ClipFilterAction
import app.welrizo.v1.R
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Shows the SMS filter's default action as the subtitle of its row in [items] and redraws that
 * row; runs on the main thread.
 */
class DefaultActionLoader(
    private val items: List<*>,
    private val adapter: SettingsAdapter,
    private val fragment: SmsSettingsFragment,
    private val action: ClipFilterAction,
    private val item: SettingItem,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        item.subtitle = fragment.getString(
            when (action) {
                ClipFilterAction.KEEP -> R.string.clip_filter_keep_and_sync
                ClipFilterAction.DROP -> R.string.clip_filter_drop
                ClipFilterAction.KEEP_LOCAL -> R.string.clip_filter_keep_locally
            }
        )
        val index = items.indexOf(item)
        if (index >= 0) {
            adapter.notifyItemChanged(index)
        }
    }
}
