package unnamed

import android.net.Uri
import app.welrizo.v1.R
import java.io.File
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

/**
 * Kind 18: the plugin package picked on the plugins screen. It is copied into the app's cache,
 * read by the kit, and offered for approval with the copy as the approval's payload (the file the
 * install confirms from, and that a dismissed approval deletes).
 */
class MergedSuspendLambda(
    private val viewModel: PluginImporter,
    private val uri: Uri,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Byte,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.uiState.update { it.copy(working = LabelItem(R.string.plugin_reading, listOf(uri.lastPathSegment.orEmpty())), notice = null, failure = null) }
        var cached: File? = null
        try {
            val file = withContext(Dispatchers.IO) { viewModel.copyToCache(uri) }
            cached = file
            val kit = viewModel.pluginSource.ensureKit()
            val preview = kit.inspectFile(file.path)
            val review = PluginInstallSupport.buildPreview(preview, InstallAction.INSTALL, PluginTaskRunner(9).invoke() as CapabilityCatalog)
            val request = ApprovalState(review, preview.approval, null, false, file, false, false, false, null)
            viewModel.uiState.update { it.copy(working = null, approval = request) }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            PluginImporter.releasePayload(cached)
            with(viewModel) {
                val failure = e.toErrorState()
                uiState.update { it.copy(working = null, failure = failure) }
            }
        }
    }
}
