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

/*
 * Bodies of MultiTaskContinuation's grab-bag that no code calls (the suspend bodies below),
 * moved here line for line from MultiTaskContinuation.kt. They name classes or members that exist nowhere in this code; kept
 * out of the build (listed in build/excluded-sources.txt).
 */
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
    } catch (e: CancellationException) {
        throw e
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
