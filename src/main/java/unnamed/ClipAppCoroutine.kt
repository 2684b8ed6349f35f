package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri
import app.welrizo.sdk.ClipHistoryItem
import app.welrizo.sdk.ClipPreviewItem
import app.welrizo.sdk.Collection
import app.welrizo.v1.bean.CollectionOpenRuleUi
import app.welrizo.v1.ui.settings.CollectionOpenRuleActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collect
import android.widget.EditText
import app.welrizo.v1.R
import app.welrizo.v1.ui.settings.CollectionsSettingActivity

/**
 * Kind 4, after a filter change: logs the new filter and reloads the list with it. Kind 14, a rule
 * whose delete the user confirmed in CollectionOpenRuleActivity: removes it, then loads the rules
 * again. Kind 15, the
 * collection picked as CollectionOpenRuleActivity's default: stores it as the default collection
 * of the open rules, then loads the rules again. Kind 25, ClipPreviewPopup's single file, image
 * or video: opens it in a viewer app. Kind 16, CollectionsSettingActivity's collection dialog once
 * shown: opens the keyboard on its title field. Kind 20, CopyEventHandler's start: keeps its active
 * flag on the clipboard background-monitoring setting.
 */
class ClipAppCoroutine private constructor(
    private val first: Any?,
    private val second: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    constructor(viewModel: ClipsViewModel, description: String, unused: Any?, kind: Int) : this(viewModel, description, kind)

    constructor(activity: CollectionOpenRuleActivity, collection: Collection, unused: Any?, kind: Byte) :
        this(activity, collection, kind.toInt())

    constructor(activity: CollectionOpenRuleActivity, rule: CollectionOpenRuleUi, unused: Any?, kind: Byte) :
        this(activity, rule, kind.toInt())

    constructor(item: ClipHistoryItem, context: Context, unused: Any?, kind: Byte) :
        this(item, context, kind.toInt())

    constructor(dialog: AppDialog, activity: CollectionsSettingActivity, unused: Any?, kind: Byte) :
        this(dialog, activity, kind.toInt())

    constructor(context: Context, handler: CopyEventHandler, unused: Any?, kind: Byte) :
        this(context, handler, kind.toInt())

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            14 -> {
                val activity = first as CollectionOpenRuleActivity
                val rule = second as CollectionOpenRuleUi
                CollectionOpenRuleManager.invokeRemote("removeRule") {
                    CollectionOpenRuleManager.manager!!.removeRule(rule.id)
                }
                activity.loadRules()
            }
            15 -> {
                val activity = first as CollectionOpenRuleActivity
                val collection = second as Collection
                CollectionOpenRuleManager.invokeRemote("setDefaultCollection") {
                    CollectionOpenRuleManager.manager!!.setDefaultCollection(collection)
                }
                activity.loadRules()
            }
            16 -> {
                // The wait lets the dialog window take focus first; showSoftInput has no effect
                // on an unfocused window.
                delay(200L)
                val title = (first as AppDialog).viewHolder?.findCachedView(R.id.et_title) as? EditText
                if (title != null) {
                    InputHelper.requestInput(title)
                }
            }
            20 -> {
                // Each value of the background-monitoring setting goes to the handler's active flag.
                val handler = second as CopyEventHandler
                QuickInputSettings.observeClipboardBackgroundMonitoring(ContextProvider.dataStore(first as Context))
                    .collect { enabled -> ActionSuspendLambda(20, enabled, handler).perform() }
            }
            25 -> {
                val context = second as Context
                val uri = singleFileUri(context, first as ClipHistoryItem) ?: return
                val intent = Intent(Intent.ACTION_VIEW)
                    .setDataAndType(uri.first, uri.second)
                    .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_ACTIVITY_NEW_TASK)
                runCatching { context.startActivity(intent) }.onFailure {
                    "open file failed: ${it.message}".logException("ClipPreviewPopup", null)
                }
            }
            else -> {
                LogUtil.logVerbose("Filter changed: $second", "ClipsViewModel")
                (first as ClipsViewModel).reloadData()
            }
        }
    }
}

/** The uri and mime type of the one file, image or video an item holds (isSinglePreview). */
private suspend fun singleFileUri(context: Context, item: ClipHistoryItem): Pair<Uri, String>? =
    when (val preview = item.firstPreview()) {
        is ClipPreviewItem.Image -> preview.inner.data.storage.getUri(context)?.let { uri ->
            val descriptor = preview.inner.data.descriptor
            val processed = ShareUtils.prepareShareUri(context, uri, descriptor)
            processed to (if (processed != uri) "image/png" else descriptor.mimeType ?: "image/*")
        }
        is ClipPreviewItem.Video -> preview.inner.storage.getUri(context)?.let { uri ->
            uri to (preview.inner.descriptor.mimeType ?: "video/*")
        }
        is ClipPreviewItem.Files -> preview.inner.singleOrNull()?.asset?.asFileRef()?.path?.let { path ->
            getUriForPath(context, path.toProviderPath())?.let { uri -> uri to (context.contentResolver.getType(uri) ?: "*/*") }
        }
        else -> null
    }
