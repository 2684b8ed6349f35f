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

suspend fun approveInstalledPlugin(vm: PluginViewModel, pendingApproval: ApprovalRequest) {
    try {
        val kit = vm.host.ensureKit()
        kit.approveInstalled(vm.pluginId, pendingApproval.approval)
        vm.uiState.update { it.copy(approval = null) }
        // Reloaded before reading the name below so the installed plugin's current name is used.
        vm.reloadPlugin()
        // Prefer the name of the installed plugin, fall back to the reviewed package
        val pluginName = vm.uiState.value.plugin?.name ?: pendingApproval.review.name
        vm.effects.emit(Orderables(R.string.plugin_reapproved, listOf(pluginName)))
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        vm.uiState.update {
            Log.e("PluginDetailVM", "plugin operation failed", e)
            it.copy(
                approval = pendingApproval.copy(
                    busy = false,
                    error = PluginInstallSupport.describeFailure(e, vm.host.descriptors)
                )
            )
        }
    }
}

suspend fun uninstallPlugin(vm: PluginViewModel, pendingRemoval: UninstallState) {
    try {
        val kit = vm.host.ensureKit()
        val outcome = kit.uninstall(vm.pluginId, pendingRemoval.purgeUsage)
        val toast = when {
            // A non-empty pending list selects the message that says removal is not yet complete.
            outcome.pending.isEmpty() -> Orderables(R.string.plugin_uninstalled, listOf(pendingRemoval.row.name))
            else -> Orderables(R.string.plugin_uninstalled_pending, listOf(pendingRemoval.row.name))
        }
        vm.effects.emit(toast)
        vm.uiState.update { it.copy(removal = null, pendingOperation = null) }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        vm.uiState.update {
            Log.e("PluginDetailVM", "plugin operation failed", e)
            it.copy(
                removal = null,
                failure = PluginInstallSupport.describeFailure(e, vm.host.descriptors)
            )
        }
    }
}

suspend fun StableRefresher.inspectPluginForReapproval(pluginId: String) {
    uiState.update { it.copy(notice = Orderables(R.string.plugin_reading, emptyList())) }
    try {
        val kit = host.ensureKit()
        val preview = kit.inspectInstalled(pluginId)
        val review = PluginInstallSupport.buildPreview(preview, InstallAction.REAPPROVE, host.settings.value)
        val request = ApprovalRequest(review, preview.approval)
        uiState.update {
            it.copy(
                notice = null,
                approval = request
            )
        }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        uiState.update { it.copy(notice = null, failure = toErrorState(e)) }
    }
}

suspend fun ProViewModel.activateRenewalPurchase(productId: String): Result<Boolean> {
    return try {
        Logger4.logVerbose("activateRenewalPurchase productId=$productId", "ProViewModel")
        var purchase = iapManager.findPurchaseByProductId(productId)
        // Purchases are refreshed only when the local lookup misses, then looked up once more.
        if (purchase == null) {
            iapManager.refreshPurchases()
            purchase = iapManager.findPurchaseByProductId(productId)
        }
        if (purchase == null) {
            throw LicenseManagerException(LicenseErrorCode.NO_ACTIVE_PURCHASES)
        }
        val purchaseToken = purchase.purchaseToken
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

suspend fun QuickInputSettingsPage.saveQuickInputMode(mode: QuickInputMode) {
    val dataStore = pageContext().dataStoreOf()
    dataStore.putQuickInputMode(mode)
    QuickInputWindow.instance().applyMode(mode)
    adapter.setItems(load())
}

suspend fun QuickInputSettingsPage.loadSearchScopes(rawScopes: List<QuickInputSearchScope>) {
    val dataStore = pageContext().dataStoreOf()
    // Duplicates are removed and order fixed so the stored string is stable; an empty choice
    // stores the defaults, never an empty value.
    val scopes = rawScopes.distinct().sorted().ifEmpty {
        DEFAULT_QUICK_INPUT_SEARCH_SCOPES
    }

    dataStore.store(stringPreferencesKey("quickInputSearchScopes"), scopes.joinToString(",") { it.name })
    adapter.setItems(load())
}

/** Stores what happens with a verification code found in a clip, then reloads the list. */
suspend fun QuickInputSettingsPage.saveCodeBehavior(kind: CodeKind) {
    val dataStore = pageContext().dataStoreOf()
    dataStore.store(stringPreferencesKey("quick_input_code_behavior"), kind.kind)
    adapter.setItems(load())
}

suspend fun SaveToDownloadsPermissionActivity.openSaveToDownloads(clipId: String) {
    val clip = withContext(Dispatchers.IO) { loadClipPreview(clipId) }
    ClipSaver.saveClipPreview(applicationContext, clip, ClipSource.DOWNLOADS)
    finish()
}

suspend fun ToggleSettingFragment.ensurePermissionAndRun(context: Context) {
    // Without permission nothing is stored; the flag is written only after a later call finds it
    // granted.
    if (!PermissionHelper.isGranted(context)) {
        PermissionHelper.request(context)
        return
    }
    context.dataStoreOf().putBoolean(enableKey, true)
    // The feature callback runs on the main thread.
    withContext(Dispatchers.Main) {
        onFeatureEnabled(context)
    }
    refreshState()
}

suspend fun SmsSettingFragment.ensurePermissionAndRun(context: Context) {
    if (!PermissionHelper.isGranted(context)) {
        PermissionHelper.request(context)
        return
    }
    context.dataStoreOf().putBoolean(enableKey, true)
    withContext(Dispatchers.Main) {
        onFeatureEnabled(context)
    }
    refreshState()
}

suspend fun ShareMenuDialog.openUrlPreviewOnMenu(target: ShareTarget) {
    try {
        val result = ShareUtil.share(context, item, clip, target.component, isUrgent, true)
        // The dialog stays open when sharing fails.
        if (result.isFailure) {
            Logger4.logError("Share failed: ${result.exceptionOrNull()}", "ShareMenuDialog", null)
            return
        }
        Logger4.logVerbose("Share succeeded, closing quick input window", "ShareMenuDialog")

        withContext(Dispatchers.Main) {
            dismiss()
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

suspend fun SessionCoordinator.appForegrounded(sessionData: SessionData) {
    try {
        store.updateData { markForegrounded(it) }
    } catch (ex: Exception) {
        // If the stored update fails, an in-progress session is restarted in memory and marked as
        // fallback.
        Log.d("FirebaseSessions", "App foregrounded, failed to update data. Message: ${ex.message}")
        if (isInProgress(sessionData)) {
            val details = starter.start(sessionData.sessionDetails)
            current = sessionData.copy(sessionDetails = details, backgroundedAt = null)

            // The listener runs in its own scope so this call does not wait on it.
            CoroutineScope(listener.context).launch {
                listener.onSessionChanged(details)
            }
            updateSession(details.sessionId, SessionMode.FALLBACK)
        }
    }
}

suspend fun ContextBox.drainMessages() {
    // The loop decrements after consuming, so a count of zero would go negative and never reach
    // zero again; at least one message must be pending.
    check(remainingMessages.delegate.get() > 0)

    // Consume queued messages until every pending one has been handled
    do {
        // Checked before every receive so a cancelled scope stops draining instead of waiting on
        // an empty queue.
        scope.coroutineContext.ensureActive()
        val message = queue.receive()
        consumeMessage(message)
    } while (remainingMessages.delegate.decrementAndGet() != 0)
}

suspend fun SmsSettingFragment.loadDefaultSmsAction(view: DefaultActionView): Boolean {
    return try {
        val data = SmsSettingFragment.smsFilterManager().snapshot()
        val actionStr = actionLabel(SmsActions.titleRes(data.defaultAction))

        withContext(Dispatchers.Main) {
            showDefaultAction(view, actionStr)
        }
    } catch (e: Exception) {
        Logger2.error("Failed to load default action: ", e.message, "SmsSettingFragment", null)

        withContext(Dispatchers.Main) {
            showDefaultActionUnavailable(view)
        }
    }
}

suspend fun ClipService.loadUpdateStatus() {
    val updateStatus = runCatching {
        withContext(Dispatchers.IO) { fetchUpdateStatus() }
    }.getOrNull() ?: return

    val shouldShow = when (updateStatus) {
        is UpdateStatus.ForcedUpdate -> true
        is UpdateStatus.UpdateAvailable -> synchronized(updatePopupLock) {
            if (!updatePopupShown) {
                updatePopupShown = true
                true
            } else {
                false
            }
        }

        else -> false
    }

    if (shouldShow) {
        withContext(Dispatchers.Main) {
            showUpdate(updateStatus)
        }
    }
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
        when (kind.toInt()) {
            0 -> approveInstalledPlugin(target as PluginViewModel, argument as ApprovalRequest)
            1 -> uninstallPlugin(target as PluginViewModel, argument as UninstallState)
            2 -> (target as StableRefresher).inspectPluginForReapproval(argument as String)
            else -> (target as QuickInputSettingsPage).saveCodeBehavior(argument as CodeKind)
        }
    }
}
