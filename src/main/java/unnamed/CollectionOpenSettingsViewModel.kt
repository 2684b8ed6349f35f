package unnamed

import android.content.Context

import app.welrizo.sdk.ClipCollectionOpenSettings
import app.welrizo.sdk.CollectionFolder
import app.welrizo.v1.bean.CollectionOpenRuleUi

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CollectionOpenSettingsViewModel : EmptyDm6Subclass() {

    private val mutableRules = LiveValue<List<CollectionOpenRuleUi>>()
    val rules: LiveValue<List<CollectionOpenRuleUi>> =
        mutableRules

    private val mutableFolders = LiveValue<String?>()
    val folders: LiveValue<String?> =
        mutableFolders

    private var folderList = emptyList<CollectionFolder>()

    suspend fun applySettings(context: Context) {
        // 获取默认设置
        val settings: ClipCollectionOpenSettings =
            withContext(Dispatchers.IO) {
                get().getCollectionOpenSettings()
            }

        // The folder list is kept on the instance and replaced on every call.
        this.folderList =
            withContext(Dispatchers.IO) {
                get().getAllFolders(true)
            }

        // This is the set of ids of the current folders, passed along when building the rule rows.
        val activeFolderIds = folderList.map { it.id }.toSet()

        // 3. 获取默认 Collection 名称
        val defaultCollectionName =
            settings.defaultCollection?.name
        // It stays null when no default collection is set.
        mutableFolders.setValue(newValue = defaultCollectionName)

        val ruleItems = withContext(Dispatchers.IO) {
            settings.toRuleUiList(context, folderList, activeFolderIds)
        }

        // 更新规则列表
        mutableRules.setValue(newValue = ruleItems)
    }

    companion object {
        /**
         * This touches no instance state, so rules stays stale until applySettings runs again.
         */
        suspend fun removeRule(ui: CollectionOpenRuleUi) {
            val id: String = ui.id
            withContext(context = Dispatchers.IO) {
                runLogged("removeRule") {
                    get().removeCollectionOpenRule(id)
                }
            }
        }
    }
}
