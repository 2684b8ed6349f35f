/*
 * Runs the suspending work behind plugin approval, uninstall and re-approval review, a license
 * renewal, a quick-input setting and saving a clip to Downloads. Each plugin operation gets the
 * kit from its host, calls it, and writes the outcome into the owning model's uiState. The approve
 * and uninstall paths also emit a LabelItem through effects on success. A CancellationException is
 * rethrown, while any other exception becomes error state. MultiTaskContinuation is the one block
 * that launchers hand a target, an argument and a kind byte; it casts both to the types that kind
 * expects and calls the matching function.
 */
package unnamed

import android.content.Context
import android.util.Log

import androidx.datastore.preferences.core.stringPreferencesKey
import app.welrizo.sdk.UpdateStatus
import app.welrizo.v1.R
import app.welrizo.v1.bean.QuickInputSearchScopeOptionKt.DEFAULT_QUICK_INPUT_SEARCH_SCOPES
import app.welrizo.v1.bean.QuickInputSearchScope
import app.welrizo.v1.bean.ShareTarget
import app.welrizo.v1.manager.license.LicenseManagerException
import app.welrizo.v1.ui.clips.SaveToDownloadsPermissionActivity

import java.util.concurrent.CancellationException

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * On success the approval is cleared before the reload so the dialog closes. On failure the same
 * approval is put back with busy false and a described error, so the dialog stays open and shows
 * why.
 */
suspend fun approveInstalledPlugin(vm: PluginViewModel, pendingApproval: ApprovalState) {
    try {
        val kit = vm.host.ensureKit()
        kit.approveInstalled(vm.pluginId, pendingApproval.approval)
        vm.uiState.update { it.copy(approval = null) }
        vm.reloadPlugin()
        // The page holds no name, so the reviewed package names the plugin
        val pluginName = pendingApproval.plugin.name
        vm.effects.emit(LabelItem(R.string.plugin_reapproved, listOf(pluginName)))
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        vm.uiState.update {
            Log.e("PluginDetailVM", "plugin operation failed", e)
            it.copy(
                approval = pendingApproval.copy(
                    busy = false,
                    error = e.describeFailure(vm.host.failureContext)
                )
            )
        }
    }
}

suspend fun uninstallPlugin(vm: PluginViewModel, pendingRemoval: UninstallState) {
    try {
        val kit = vm.host.ensureKit()
        val outcome = kit.uninstall(vm.pluginId, pendingRemoval.purgeUsage)
        // An empty pending list picks the plain uninstalled text; if, say, two items are still
        // pending, the pending variant is shown instead, both naming the removed row.
        val toast = when {
            outcome.pending.isEmpty() -> LabelItem(R.string.plugin_uninstalled, listOf(pendingRemoval.row.name))
            else -> LabelItem(R.string.plugin_uninstalled_pending, listOf(pendingRemoval.row.name))
        }
        vm.effects.emit(toast)
        // Cleared only after the toast is emitted, so the dialog and progress label disappear once
        // the message is queued.
        vm.uiState.update { it.copy(uninstall = null, working = null) }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        vm.uiState.update {
            Log.e("PluginDetailVM", "plugin operation failed", e)
            it.copy(
                uninstall = null,
                opFailure = e.describeFailure(vm.host.failureContext)
            )
        }
    }
}

suspend fun PluginImporter.inspectPluginForReapproval(pluginId: String) {
    // Set before the kit call so the screen shows the reading label while the inspection suspends;
    // both exit paths below reset it to null.
    uiState.update { it.copy(working = LabelItem(R.string.plugin_reading, emptyList<Any>())) }
    try {
        val kit = pluginSource.ensureKit()
        val preview = kit.inspectInstalled(pluginId)
        val review = PluginInstallSupport.buildPreview(preview, InstallAction.REAPPROVE, PluginTaskRunner(9).invoke() as CapabilityCatalog)
        val request = ApprovalState(review, preview.approval, null, false, null, false, false, false, null)
        // Success swaps the progress label for the approval request in one update, so the UI never
        // shows both at once.
        uiState.update {
            it.copy(
                working = null,
                approval = request
            )
        }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        uiState.update { it.copy(working = null, failure = e.toErrorState()) }
    }
}

suspend fun ProViewModel.activateRenewalPurchase(productId: String): Result<Boolean> {
    return try {
        Logger4.logVerbose("activateRenewalPurchase productId=$productId", "ProViewModel")
        // If the first lookup misses, purchases are refreshed once and looked up again; a second
        // miss throws NO_ACTIVE_PURCHASES, which the catch below returns as Result.failure.
        var purchase = iapManager.findPurchaseByProductId(productId)
        if (purchase == null) {
            iapManager.refreshPurchases()
            purchase = iapManager.findPurchaseByProductId(productId)
        }
        if (purchase == null) {
            throw LicenseManagerException(LicenseFailure.NO_ACTIVE_PURCHASES)
        }
        val purchaseToken = purchase.purchaseToken
        // The renewal call runs on the IO dispatcher; only its returned purchases are
        // acknowledged, and then the license is refreshed.
        val renewed = withContext(Dispatchers.IO) {
            licenseRepository.renewPurchase(productId, purchaseToken)
        }
        iapManager.acknowledgePurchases(renewed.purchases)
        refreshLicense()
        Result.success(true)
    } catch (e: Exception) {
        Result.failure(e)
    }
}

/** Stores what happens with a verification code found in a clip, then reloads the list. */
suspend fun QuickInputSettingsPage.saveCodeBehavior(kind: CodeKind) {
    // The settings are rebuilt and posted only after the suspending write returns.
    QuickInputSettings.setQuickInputCodeBehavior(ContextProvider.dataStore(context()), kind)
    aliasState.postValue(buildSettings())
}

suspend fun SaveToDownloadsPermissionActivity.openSaveToDownloads(clipId: String) {
    // Only the clip load runs on IO. The activity finishes after the save returns, so an exception
    // from either call skips finish.
    val clip = withContext(Dispatchers.IO) { loadClipPreview(clipId) }
    ClipSaver.saveClipPreview(applicationContext, clip, SaveTarget.DOWNLOADS)
    finish()
}

/**
 * The coroutine block that the plugin screens and the quick-input settings page launch; kind
 * picks the work: 0 approves the installed plugin's pending approval, 1 uninstalls it, 2 inspects
 * a plugin for re-approval, 4 stores the quick-input code behaviour.
 */
class MultiTaskContinuation(
    private val target: Any?,
    private val argument: Any?,
    completion: Continuation<*>?,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A target or argument of the wrong type for its kind throws ClassCastException here;
        // kinds other than 0, 1, 2 and 4 do nothing.
        when (kind.toInt()) {
            0 -> approveInstalledPlugin(target as PluginViewModel, argument as ApprovalState)
            1 -> uninstallPlugin(target as PluginViewModel, argument as UninstallState)
            2 -> (target as PluginImporter).inspectPluginForReapproval(argument as String)
            4 -> (target as QuickInputSettingsPage).saveCodeBehavior(argument as CodeKind)
            else -> {}
        }
    }
}
