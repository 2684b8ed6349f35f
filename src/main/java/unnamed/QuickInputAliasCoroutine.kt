package unnamed

import android.app.Activity

import app.welrizo.v1.App

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

suspend fun QuickInputAliasCoroutine(alias: String, activity: Activity, clipId: String): Result<String> =
    runCatching {
        val exists = AppGlobals.getClipManager().getAliases().containsKey(alias)
        // An alias that is already stored skips the gate.
        if (!exists) {
            // A new alias has to pass the feature gate first
            val gate = FeatureGate.check(
                activity,
                GateAction(1, null, 1),
                GateCallback(7),
                GateCallback(8),
                "quickInputAlias"
            )
            if (gate !is GatePassed) {
                withContext(Dispatchers.Main.immediate, GateResultHandler(gate, activity, null, 0))
                // runCatching is inline, so this returns the failure from the whole function.
                return Result.failure(Exception("Alias limit reached"))
            }
        }
        AppGlobals.getClipManager().upsertAlias(clipId, alias)
        syncQuickInput(QuickInputManagerProvider.get(), null)
        // This is launched in the app scope, so it is not awaited here.
        App.appScope.launch(block = AppScopeTask(2, null, 5))
        // Falls back to the clip id when the alias is not stored
        AppGlobals.getClipManager().getAliases()[alias] ?: clipId
    }
