/*
 * Loads the rules that open clips into collections and exposes them as rows for the UI.
 * applySettings reads the rule snapshot and the folder list off the main thread and publishes the
 * default collection name. It then turns each rule into a row by matching its collection against
 * the loaded folders and turning its apps into labels. folderList keeps the last loaded folders
 * for other readers. removeRule, in the companion, sends one removal on the IO dispatcher and logs
 * a failure instead of throwing it.
 */
package unnamed

import android.content.Context
import android.content.pm.PackageManager
import android.util.Log

import app.welrizo.sdk.ClipCollectionOpenSettings
import app.welrizo.sdk.CollectionFolder
import app.welrizo.v1.bean.CollectionOpenRuleUi

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CollectionOpenSettingsViewModel : EmptyDm6Subclass() {

    /**
     * Each private writable holder is exposed as the same object under a public name for
     * observers.
     */
    private val mutableRules = LiveValue<List<CollectionOpenRuleUi>>()
    @JvmField
    val rules: LiveValue<List<CollectionOpenRuleUi>> =
        mutableRules

    /**
     * Holds only the default collection's name, or null when the settings name none.
     */
    private val mutableFolders = LiveValue<String?>()
    @JvmField
    val folders: LiveValue<String?> =
        mutableFolders

    @JvmField
    var folderList = emptyList<CollectionFolder>()

    suspend fun applySettings(context: Context) {
        // 获取默认设置
        val settings: ClipCollectionOpenSettings =
            withContext(Dispatchers.IO) {
                // With no rule manager, an empty settings object with no default collection and no
                // rules is used, so the page lists no rules.
                CollectionOpenRuleManager.manager?.snapshot() ?: ClipCollectionOpenSettings(null, emptyList())
            }

        this.folderList =
            withContext(Dispatchers.IO) {
                AppGlobals.getClipManager().getAllFolders(true)
            }

        // These are the ids of every folder loaded above. A rule that points at any other id is
        // shown as dangling.
        val activeFolderIds = folderList.map { it.id }.toSet()

        // 3. 获取默认 Collection 名称
        val defaultCollectionName =
            settings.defaultCollection?.name
        mutableFolders.setValue(defaultCollectionName)

        // Building the rows looks up each app through PackageManager, so it also runs on IO.
        val ruleItems = withContext(Dispatchers.IO) {
            settings.toRuleUiList(context, folderList, activeFolderIds)
        }

        // 更新规则列表
        mutableRules.setValue(ruleItems)
    }

    companion object {
        suspend fun removeRule(ui: CollectionOpenRuleUi) {
            val id: String = ui.id
            withContext(context = Dispatchers.IO) {
                runLogged("removeRule") {
                    // The id is read before the dispatcher switch. A null manager means removeRule
                    // is never called on it.
                    CollectionOpenRuleManager.invokeRemote("removeRule") { CollectionOpenRuleManager.manager?.removeRule(id) }
                }
            }
        }
    }
}

/**
 * One row per rule. A rule whose collection is not among the active folders is marked dangling;
 * the apps summary lists the apps' labels, or their package names where no label is found.
 */
private fun ClipCollectionOpenSettings.toRuleUiList(
    context: Context,
    folders: List<CollectionFolder>,
    activeFolderIds: Set<String>,
): List<CollectionOpenRuleUi> {
    val packageManager = context.packageManager
    return rules.map { rule ->
        val collectionId = rule.collection?.id
        // A matching folder supplies the current name and color. Without a match, the values
        // stored on the rule are used, and the name falls back to an empty string.
        val folder = folders.firstOrNull { it.id == collectionId }
        CollectionOpenRuleUi(
            id = rule.id,
            collectionId = collectionId,
            collectionName = folder?.name ?: rule.collection?.name ?: "",
            collectionColor = folder?.color ?: rule.collection?.color,
            apps = rule.apps,
            appsSummary = rule.apps.joinToString(", ") { appLabel(packageManager, it) },
            enabled = rule.disabled != true,
            isDangling = collectionId == null || collectionId !in activeFolderIds,
        )
    }
}

private fun appLabel(packageManager: PackageManager, packageName: String): String =
    try {
        // An uninstalled package throws NameNotFoundException, and its package name is shown
        // instead of a label.
        packageManager.getApplicationLabel(packageManager.getApplicationInfo(packageName, 0)).toString()
    } catch (_: PackageManager.NameNotFoundException) {
        packageName
    }

/** Runs [block]; a failure other than cancellation is logged under [name] and dropped. */
private inline fun runLogged(name: String, block: () -> Unit) {
    try {
        block()
    } catch (e: CancellationException) {
        // Cancellation is rethrown so the coroutine still stops; every other exception is only
        // logged.
        throw e
    } catch (e: Exception) {
        Log.e("CollectionOpenSettings", "$name failed", e)
    }
}
