package unnamed

import android.net.Uri
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import app.welrizo.v1.ui.settings.BackupRestoreActivity
import app.welrizo.v1.ui.settings.ClipboardAuthChoseActivity
import app.welrizo.v1.ui.widget.BannerOverlayLayer
import app.welrizo.v1.ui.widget.BannerStripView
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext

/**
 * Coroutine bodies of several screens, chosen by [kind]; each casts its inputs to the types it
 * expects. Written so far: 0 (AuthRootActivity: its view model's state into the screen's
 * collector), 22 (ClipboardAuthChoseActivity: the completed method stored), 5 (MoreFragment: the
 * overlay banners of a scope into a BannerOverlayLayer), 7 (BannerStripView: the banners of a
 * scope into the strip); 0, 5 and 7 collect only while the owner is at least STARTED; 18 and 19
 * (ClipDocumentPreview: the pieces of a shown state into the list, and the file read into a state),
 * 23 (ClipsFragment: the selected rows deleted).
 */
class ClipActionCoroutine2 private constructor(
    private val kind: Byte,
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
) : suspend (CoroutineScope) -> Unit {

    // The callers pass the inputs, then the continuation slot (always null), then the kind.
    constructor(first: Any?, second: Any?, third: Any?, continuation: Continuation<*>?, kind: Byte) :
        this(kind, first, second, third)

    constructor(first: Any?, second: Any?, continuation: Continuation<*>?, kind: Byte) :
        this(kind, first, second, null)

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind.toInt()) {
            0 -> {
                // AuthRootActivity: each state of its view model goes to the screen's collector
                // (ActionContinuation2 kind 7) while the screen is at least STARTED.
                val owner = first as LifecycleOwner
                val states = second as Flow<Any?>
                val collector = third as suspend (Any?) -> Unit
                owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    states.collect { collector(it) }
                }
            }
            2 -> {
                // The backup and restore screen: the written backup is saved to the picked file.
                val activity = first as BackupRestoreActivity
                (activity.viewModel as RestoreDialogView).saveBackupTo(activity, second as Uri, third as String)
            }
            22 -> {
                // ClipboardAuthChoseActivity: setup is complete for the backend; the method and the
                // read-logs route it was set up with are stored, then the screen closes.
                val activity = first as ClipboardAuthChoseActivity
                MonitoringPreferences.saveMethod(
                    ContextProvider.dataStore(activity),
                    MethodTarget(second as CaptureBackend, third as PluginHost?),
                )
                activity.finish()
            }
            5 -> {
                val owner = first as LifecycleOwner
                val overlays = second as Flow<Any?>
                val overlay = third as BannerOverlayLayer
                owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    overlays.collect { SuspendTaskHandler(receiver = overlay, caseId = 3).perform(it) }
                }
            }
            18 -> {
                // The pieces are built off the main thread; the message, when given, is the footer.
                val preview = first as ClipDocumentPreview
                val pieces = withContext(Dispatchers.Default) { (third as kotlin.jvm.functions.Function0<*>).invoke() as List<*> }
                withContext(Dispatchers.Main) {
                    preview.adapter.list = pieces
                    preview.adapter.extra = (second as Int?)?.let { preview.context.getString(it) }
                    preview.adapter.notifyDataSetChanged()
                }
            }
            19 -> {
                // The file at the path is read as text up to TEXT_LIMIT characters; office files have
                // no text extractor here, so they end as unreadable (the screen offers open-with).
                val preview = first as ClipDocumentPreview
                val source = third as BitmapSource
                val state: DocumentState = withContext(Dispatchers.IO) {
                    if (source !is TextPreviewSource) {
                        Unreadable.INSTANCE
                    } else try {
                        java.io.File(second as String).bufferedReader().use { reader ->
                            val buffer = CharArray(TEXT_LIMIT + 1)
                            var read = 0
                            while (read < buffer.size) {
                                val n = reader.read(buffer, read, buffer.size - read)
                                if (n < 0) break
                                read += n
                            }
                            val text = String(buffer, 0, minOf(read, TEXT_LIMIT))
                            if (text.isBlank()) NoText.INSTANCE else ClipTextValue(source.kind, text, null, read > TEXT_LIMIT)
                        }
                    } catch (e: java.io.IOException) {
                        Unreadable.INSTANCE
                    }
                }
                withContext(Dispatchers.Main) {
                    preview.state = state
                    preview.showState(state)
                }
            }
            23 -> {
                // The clips page's edit menu, delete confirmed: the selected rows leave the store
                // and their page, then edit mode ends (ClipsFragment.removeClips).
                val ids = (first as List<*>).mapTo(ArrayList()) { (it as app.welrizo.v1.bean.ClipPreviewContainer).unified.id }
                (second as app.welrizo.v1.ui.clips.ClipsFragment).removeClips(third as String, ids)
            }
            7 -> {
                val owner = first as LifecycleOwner
                val banners = second as Flow<Any?>
                val strip = third as BannerStripView
                owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    banners.collect { SuspendTaskHandler(receiver = strip, caseId = 5).perform(it) }
                }
            }
        }
    }

    private companion object {
        const val TEXT_LIMIT = 1 shl 20
    }
}
