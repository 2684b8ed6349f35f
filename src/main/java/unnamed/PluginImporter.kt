/*
 * Drives the plugins screen through one state flow that holds the host status, the plugin rows,
 * the install limit and the current install's working, notice, failure and approval parts, each
 * changed by copy updates. Host startup, the plugin list and the limit load only once the state
 * has its first subscriber. An install records its link and kit, cancels any approval still open,
 * shows a looking-up label, then resolves the link in a coroutine into a notice or an approval.
 * The kit used is kept so an open approval can be cancelled later, including when the model is
 * cleared.
 */
package unnamed

import androidx.lifecycle.viewModelScope

import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import android.util.Log
import app.welrizo.sdk.InstallLink
import app.welrizo.v1.R
import java.io.File
import java.io.IOException
import java.util.UUID
import java.util.concurrent.CancellationException
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update

class PluginImporter(
    val context: Context,
    val pluginSource: PluginHost2,
) : BaseViewModel() {

    /**
     * Mutable backing state; its subscription count is what the init block waits on before loading
     * anything.
     */
    @JvmField
    val uiState = MutableStateFlow(
        PluginsUiState(
            HostStatus.INITIAL,
            false,
            emptyList<Any>(),
            null, null, null, null, null, null,
        ),
    )
    val state: StateFlow<PluginsUiState> = uiState.asStateFlow()

    /**
     * Buffered, so senders do not suspend until the buffer fills; receiveAsFlow hands each event
     * to only one collector.
     */
    val eventChannel = Channel<FieldLabel>(Channel.BUFFERED)
    val commandQueue: Flow<FieldLabel> = eventChannel.receiveAsFlow()

    /**
     * Kit of the last install that runInstall started resolving; onCleared and startInstall cancel
     * an open approval through it.
     */
    var registry: PluginKitHolder? = null
    /**
     * Link and kit of the latest accepted install request, overwritten by each one that passes the
     * busy check.
     */
    var pendingInstall: Pair2? = null

    init {
        // Launched on the IO scope rather than viewModelScope, so clearing the model does not
        // cancel this refresh.
        DispatcherScopes.ioScope.launch { pluginSource.refreshStorePurchase() }
        pluginSource.startHostOnce()
        viewModelScope.launch {
            // Suspends until the first collector arrives, so nothing loads for a screen that never
            // observes the state; runHost runs before loadPlugins, so a host that fails to start
            // shows that failure before the list is tried.
            uiState.subscriptionCount.first { it > 0 }
            runHost()
            loadPlugins()
        }
        viewModelScope.launch {
            uiState.subscriptionCount.first { it > 0 }
            loadPluginLimit()
        }
    }

    override fun onCleared() {
        // Cancels the registry install that is still awaiting approval.
        val approval = uiState.value.approval
        postMessage(approval?.installId)
        approval?.installId?.let { flowId ->
            registry?.pluginKit?.registryInstallCancel(flowId)
        }
    }

    suspend fun loadPlugins() {
        try {
            val current = pluginSource.ensureKit().list()
            // An empty list sets the flag false and still moves the host to READY with no rows.
            pluginSource.hasInstalledPlugins = current.isNotEmpty()
            uiState.update { state ->
                state.copy(host = HostStatus.READY, rows = PluginInstallSupport.pluginRows(current), limit = pluginSource.currentInstallLimit())
            }
        } catch (error: CancellationException) {
            // Rethrown so coroutine cancellation is not shown as a host failure.
            throw error
        } catch (error: Exception) {
            // Any other error replaces only the host status; rows and limit keep their previous
            // values.
            uiState.update { it.copy(host = FailedResult3(error.toErrorState().message)) }
        }
    }

    /** Puts the current install limit into the state. */
    suspend fun loadPluginLimit() {
        val limit = pluginSource.currentInstallLimit()
        uiState.update { it.copy(limit = limit) }
    }

    fun startInstall(link: InstallLink, pluginKit: PluginKitHolder?) {
        val current = uiState.value
        // Ignores the request while a lookup is running or the approval is marked busy, so only
        // one install is handled at a time.
        if (current.working != null || current.approval?.busy == true) return
        pendingInstall = Pair2(link, pluginKit)
        // An approval left open from an earlier link is cancelled on the kit that produced it and
        // cleared before the new lookup starts.
        uiState.value.approval?.installId?.let { flowToCancel ->
            this.registry?.pluginKit?.registryInstallCancel(flowToCancel)
            uiState.update { it.copy(approval = null) }
        }
        // Clears the previous notice and failure so that only the new lookup's outcome is shown.
        uiState.update {
            it.copy(
                working = LabelItem(R.string.plugin_registry_looking, arrayOf<Any>().toList()),
                notice = null,
                failure = null,
            )
        }
        // Runs in viewModelScope, so the lookup is cancelled together with the model.
        viewModelScope.launch { runInstall(pluginKit, link) }
    }

    /** Waits for the plugin host to start; a host that fails to start shows its failure. */
    suspend fun runHost() {
        try {
            pluginSource.ensureKit()
        } catch (error: CancellationException) {
            throw error
        } catch (error: Exception) {
            uiState.update { it.copy(host = FailedResult3(error.toErrorState().message)) }
        }
    }

    /**
     * Looks [link] up in the registry: an installable package opens the approval (its token is
     * the install id that the approval confirms or cancels), any other outcome shows a notice.
     */
    suspend fun runInstall(pluginKit: PluginKitHolder?, link: InstallLink) {
        try {
            // Without a kit of its own the install goes through the plugin host's kit.
            val holder = pluginKit ?: PluginKitHolder(pluginSource.ensureKit())
            // Stored before resolving, so a later cancel in onCleared or startInstall reaches the
            // kit this approval came from.
            registry = holder
            val flow = PluginInstallFlow.resolveInstall(holder, link, PluginTaskRunner(9).invoke() as CapabilityCatalog)
            when (flow) {
                is InstallFlowState.Notice -> uiState.update { it.copy(working = null, notice = flow.notice) }
                is InstallFlowState.ApprovalRequest -> uiState.update {
                    it.copy(
                        working = null,
                        approval = ApprovalState(flow.preview, flow.approval, flow.token, flow.isUpdate, null, false, false, false, null),
                    )
                }
            }
        } catch (error: CancellationException) {
            throw error
        } catch (error: Exception) {
            // A failure ends the working state but leaves the host status untouched.
            uiState.update { it.copy(working = null, failure = error.toErrorState()) }
        }
    }

    /**
     * Copies [uri] into a fresh app-private cache directory under its display name and
     * returns the file. A missing, blank or ".." name falls back to "package.tar.gz".
     * The directory is removed again if the copy fails.
     */
    fun copyToCache(uri: Uri): File {
        // A random directory for each import keeps same-named files apart and lets releasePayload
        // delete the whole directory.
        val tempDir = File(File(context.cacheDir, "plugin-import"), UUID.randomUUID().toString())
        tempDir.mkdirs()
        try {
            // A failing or empty query yields null, which falls back to the URI's last path
            // segment.
            val displayName = runCatching {
                context.contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)
                    ?.use { cursor ->
                        if (cursor.moveToFirst()) cursor.getString(0) else null
                    }
            }.getOrNull()
            // File(it).name keeps only the last path component, so "a/b/x.tar.gz" becomes
            // "x.tar.gz" and stays inside tempDir.
            val rawName = (displayName ?: uri.lastPathSegment)?.let { File(it).name }
            val safeName = rawName
                ?.takeIf { !it.isBlank() && it != ".." }
                ?: "package.tar.gz"
            val file = File(tempDir, safeName)
            val input = context.contentResolver.openInputStream(uri) ?: throw IOException("no stream")
            input.use { stream ->
                file.outputStream().use { output ->
                    val buffer = ByteArray(64 * 1024)
                    var total = 0L
                    while (true) {
                        val read = stream.read(buffer)
                        if (read < 0) break
                        total += read
                        // The total is checked before each write, so the file never exceeds 128
                        // MiB: a 200 MiB stream fails once the running total passes 134217728
                        // bytes.
                        if (total > 128L * 1024 * 1024) throw IOException("too large")
                        output.write(buffer, 0, read)
                    }
                }
            }
            return file
        } catch (error: Exception) {
            tempDir.deleteRecursively()
            // Non-IO errors are wrapped, so callers only ever see IOException.
            throw error as? IOException ?: IOException(error)
        }
    }

    fun Throwable.toErrorState(): ErrorResult3 {
        // Logs the stack trace before converting the error, so every failure shown in the state is
        // also logged.
        Log.e("PluginsViewModel", "plugin operation failed", this)
        return this.describeFailure(pluginSource.failureContext)
    }

    companion object {
        @JvmStatic
        fun postMessage(message: String?) {
            if (message != null) DispatcherScopes.ioScope.launch {
            }
        }

        /**
         * Drops an imported package that is no longer wanted: a file copied in by [copyToCache]
         * goes with its own cache directory. Any other payload holds nothing to release.
         */
        @JvmStatic
        fun releasePayload(payload: Any?) {
            val file = payload as? File ?: return
            val dir = file.parentFile
            // The directory is removed only when its parent is named plugin-import, as copyToCache
            // creates it; any other file is deleted alone, leaving its directory intact.
            if (dir != null && dir.parentFile?.name == "plugin-import") dir.deleteRecursively() else file.delete()
        }
    }
}
