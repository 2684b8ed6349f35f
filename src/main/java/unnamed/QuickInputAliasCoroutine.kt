/*
 * Assigns an alias to a clip and refreshes quick input, with every outcome wrapped in a Result.
 * Only an alias that is not stored yet goes through a quota check on the alias count. If that
 * check refuses, a prompt is shown on the main thread and a failure is returned. Once the alias is
 * stored, quick input is set up again and its engine is reloaded in the app scope without waiting.
 */
package unnamed

import android.app.Activity

import app.welrizo.v1.App

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

suspend fun QuickInputAliasCoroutine(alias: String, activity: Activity, clipId: String): Result<String> =
    runCatching {
        val exists = AppGlobals.getClipManager().getAliases().containsKey(alias)
        if (!exists) {
            // A new alias has to pass the feature gate first
            val gate = EntitlementChecker.checkQuota(
                activity,
                { AppGlobals.getClipManager().getAliases().size },
                { it.quickInputAlias },
                { EntitlementChecker.resolveLimit(it.quickInputAlias) },
                "quickInputAlias"
            )
            if (gate !is EntitlementAllowed) {
                withContext(Dispatchers.Main.immediate) { EntitlementPrompt.show(activity, gate) }
                return Result.failure(Exception("Alias limit reached"))
            }
        }
        AppGlobals.getClipManager().upsertAlias(clipId, alias)
        QuickInputSetup.setupQuickInput(QuickInputProvider.getQuickInputManager(), null)
        App.appScope.launch { reloadQuickInputEngine() }
        // Falls back to the clip id when the alias is not stored
        AppGlobals.getClipManager().getAliases()[alias] ?: clipId
    }
