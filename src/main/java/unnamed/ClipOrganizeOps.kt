/*
 * Wraps the clip manager's folder and alias operations for callers in coroutines. After each
 * change that succeeds, it launches a separate emit of true on FlowDefaults.tickFlow in
 * App.appScope, so observers are signalled without the caller waiting for collectors.
 * loadFolderItems turns stored folders into CollectionsItem rows and flags the rows that lie past
 * the entitlement limit. Alias creation runs on the IO dispatcher and returns a Result instead of
 * throwing.
 */
package unnamed

import android.app.Activity
import android.content.Context
import app.welrizo.sdk.CollectionFolder
import app.welrizo.sdk.QuickInputPrefixConfig
import app.welrizo.v1.App
import app.welrizo.v1.bean.CollectionsItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object ClipOrganizeOps {
    /**
     * If placeItemToFolder throws, the exception reaches the caller and no tick is emitted,
     * because the launch comes after the call.
     */
    suspend fun placeItem(itemId: String, folderId: String) {
        AppGlobals.getClipManager().placeItemToFolder(itemId, folderId)
        App.appScope.launch {
            FlowDefaults.tickFlow.emit(true)
        }
    }
    suspend fun removeItemFromFolder(itemId: String) {
        AppGlobals.getClipManager().removeItemFromFolder(itemId)
        App.appScope.launch {
            FlowDefaults.tickFlow.emit(true)
        }
    }
    suspend fun removeAlias(itemId: String): Result<Unit> {
        return runCatching {
            AppGlobals.getClipManager().removeAlias(itemId)
            // The quick-input alias is cleared only after the stored alias is removed; any failure
            // is returned in the Result.
            // The quick-input engine is reloaded with the current prefixes, so it drops the alias.
            val defaults = ClipUtilsKt.defaultPrefixConfig(QuickInputPrefixConfig.Companion)
            QuickInputProvider.getQuickInputManager().reloadEngine(
                QuickInputPrefixConfig(PrefixLoader.cachedPrefix ?: defaults.custom, PrefixLoader.builtInPrefix ?: defaults.buildIn)
            )
            App.appScope.launch {
                FlowDefaults.tickFlow.emit(true)
            }
            // An explicit Unit makes runCatching yield Result<Unit>; otherwise the lambda's value
            // would be the Job returned by launch.
            Unit
        }
    }

    /**
     * A folder-loading failure is logged and treated as no folders, but the entitlements are still
     * loaded.
     */
    suspend fun loadFolderItems(context: Context): List<CollectionsItem> {
        val folders = try {
            AppGlobals.getClipManager().getAllFolders(true)
        } catch (e: Throwable) {
            ErrorLogger.logError("Failed to load folders: ", e.message, "ClipOrganizeOps", null)
            emptyList()
        }
        val result = EntitlementChecker.loadEntitlements(context, false)
        val entitlement = result.getOrNull()
        // The limit is Int.MAX_VALUE when loading entitlements fails or resolveLimit gives null,
        // so no row is flagged.
        val limit = if (entitlement != null) {
            val limit = EntitlementChecker.resolveLimit(entitlement.collections)
            limit ?: Int.MAX_VALUE
        } else {
            Int.MAX_VALUE
        }
        // The last argument is true for folders at or beyond the limit. For example, with a limit
        // of 3 and five folders, indices 3 and 4 are flagged. A limit of 0 flags nothing because
        // of the limit > 0 check.
        return folders.mapIndexed { index, folder: CollectionFolder ->
            CollectionsItem(folder.id, folder.name, folder.color, folder.marker, 0, true, limit > 0 && index >= limit)
        }
    }

    /** [runOnActivity] as Java calls it from the continuation copy SuspendContinuation: the value, or a Failure2 with the exception (the form Result2 boxes). */
    @JvmName("runOnActivity")
    suspend fun runOnActivityForJava(itemId: String, sdkClipType: String, activity: Activity): Any? = runOnActivity(itemId, sdkClipType, activity).fold({ it }, { Failure2(it) })

    /**
     * Any exception from upsertAlias is captured in the Result rather than thrown.
     */
    suspend fun runOnActivity(itemId: String, sdkClipType: String, activity: Activity): Result<Unit> {
        return withContext(Dispatchers.IO) {
            runCatching {
                AppGlobals.getClipManager().upsertAlias(itemId, sdkClipType)
            }
        }
    }
}
