package unnamed

import android.widget.Toast
import app.welrizo.v1.R
import app.welrizo.v1.bean.UnifiedHistoryItem
import app.welrizo.v1.bean.toUnifiedOrNull
import app.welrizo.v1.ui.clips.edit.TextEditorActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import androidx.datastore.preferences.core.edit
import app.welrizo.sdk.ClipFilterAction
import app.welrizo.v1.bean.enums.AnimationDirection
import app.welrizo.v1.ui.settings.QuickInputWindowSettingActivity

/**
 * Kind 6: the quick input window screen's search bar slide direction pick: stored by its name, then
 * shown in its row. Kind 9: the SMS settings' default filter action pick: set on the SMS filter
 * manager, then shown in its row.
 * Kind 11: loads the text TextEditorActivity edits, by its history id. The editor gets the title,
 * the full text of the preview the detail screen shows, whether it is a document, and read-only
 * when the item has no text to edit; then its inputs unlock.
 */
class QuickInputSuspendLambda private constructor(
    private val kind: Byte,
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
) : suspend (CoroutineScope) -> Unit {
    constructor(activity: TextEditorActivity, id: String, kind: Byte) : this(kind, activity, id, null)

    // The forms the Java callers use; the continuation slot is unused.
    constructor(activity: TextEditorActivity, id: String, completion: Continuation<*>?, kind: Byte) : this(kind, activity, id, null)

    constructor(activity: QuickInputWindowSettingActivity, direction: AnimationDirection, item: SettingItem, completion: Continuation<*>?, kind: Byte) :
        this(kind, activity, direction, item)

    constructor(fragment: SmsSettingsFragment, action: ClipFilterAction, item: SettingItem, completion: Continuation<*>?, kind: Byte) :
        this(kind, fragment, action, item)

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind.toInt()) {
            6 -> {
                val activity = first as QuickInputWindowSettingActivity
                val direction = second as AnimationDirection
                val item = third as SettingItem
                activity.appDataStore.edit { it[QuickInputSettings.PREF_SEARCH_BAR_ANIMATION_DIRECTION] = direction.name }
                item.subtitle = activity.getString(direction.stringResId)
                activity.settingAdapter.refreshItem(item)
            }
            9 -> {
                // Launched on IO: the manager call stays there, the row is refreshed on the main thread.
                val fragment = first as SmsSettingsFragment
                val action = second as ClipFilterAction
                val item = third as SettingItem
                SmsSettingsFragment.getSmsFilterManager().setDefaultAction(action)
                SmsSettingsFragment.getSmsFilterManager().save()
                item.subtitle = fragment.getString(ClipFilterMapper.filterActionLabel(action))
                withContext(Dispatchers.Main) { fragment.settingAdapter.refreshItem(item) }
            }
            else -> loadText()
        }
    }

    private suspend fun loadText() {
        val activity = first as TextEditorActivity
        val id = second as String
        val source = runCatching {
            withContext(Dispatchers.IO) {
                val item = AppGlobals.getClipManager().queryHistoriesByIds(listOf(id))
                    .mapNotNull { it.toUnifiedOrNull() }
                    .firstOrNull { it.id == id }
                item?.let { unified ->
                    val preview = ClipPreviewUtilKt.selectPreview(unified)
                    val text = preview?.let { ClipPreviewExtKt.getTextContent(it) }
                    EditSource(unified.title.orEmpty(), text.orEmpty(), unified is UnifiedHistoryItem.Doc, text == null)
                }
            }
        }.onFailure {
            Logger2.logError("load text error: ", it, "TextEditorActivity", null)
        }.getOrNull()
        if (source == null) {
            Toast.makeText(activity, R.string.operation_failed, Toast.LENGTH_SHORT).show()
        }
        // A missing item leaves the editor read-only, so nothing can be saved over it.
        val state = source ?: EditSource("", "", false, true)
        activity.originalState = state
        val binding = activity.binding
        binding.titleInput.text = state.title
        binding.bodyInput.text = state.text
        binding.titleInput.isEnabled = !state.readOnly
        binding.bodyInput.isEnabled = !state.readOnly
        binding.loadingIndicator.visibility = android.view.View.GONE
        activity.updateSaveButton()
    }
}
