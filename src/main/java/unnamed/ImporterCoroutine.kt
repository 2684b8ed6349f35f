package unnamed

import app.welrizo.v1.R
import java.io.File
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

/**
 * Confirms the approval open on the plugin list: a registry install is confirmed under its id, an
 * imported package file is installed from its path, and a plugin already installed (a
 * re-approval) gets the approval. On success the approval closes, the payload is released and the
 * list reloads; a failure keeps the approval open with the error.
 */
suspend fun PluginImporter.confirmApproval(pending: ApprovalState) {
    try {
        val installId = pending.installId
        val payload = pending.payload
        if (installId != null) {
            val holder = registry ?: PluginKitHolder(pluginSource.ensureKit())
            holder.pluginKit.registryInstallConfirm(installId, pending.showErrors)
        } else if (payload is File) {
            pluginSource.ensureKit().installFile(payload.path, pending.approval, pending.update)
        } else {
            pluginSource.ensureKit().approveInstalled(pending.plugin.id, pending.approval)
        }
        PluginImporter.releasePayload(payload)
        uiState.update { it.copy(approval = null) }
        loadPlugins()
        if (installId == null && payload !is File) {
            eventChannel.send(LabelItem(R.string.plugin_reapproved, listOf(pending.plugin.name)))
        }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        uiState.update { it.copy(approval = pending.copy(busy = false, error = e.toErrorState())) }
    }
}

/** The coroutine block the plugin list launches; kind 14 confirms the open approval. */
class ImporterCoroutine(
    private val importer: PluginImporter,
    private val approval: ApprovalState,
    completion: Continuation<*>?,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind.toInt()) {
            14 -> importer.confirmApproval(approval)
            else -> {}
        }
    }
}
