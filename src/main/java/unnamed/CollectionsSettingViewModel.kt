package unnamed

import android.content.Context

import app.welrizo.sdk.ClipManager
import app.welrizo.sdk.CollectionFolder
import app.welrizo.v1.bean.CollectionsItem
import app.welrizo.v1.bean.PasteListType

/**
 * 收藏规则设置页面：数据
 */
class CollectionsSettingViewModel : EmptyDm6Subclass() {

    private val mutableItems = LiveValue<List<CollectionsItem>>()
    val items: LiveValue<List<CollectionsItem>> = mutableItems

    suspend fun loadItems(context: Context){
        // 加载用户创建的收藏夹
        val realCollections: List<CollectionFolder> = try {
            val clipboardManager: ClipManager = get()
            clipboardManager.getAllFolders(true)
        } catch (e: Exception) {
            "getAllFolders error: ".logError(e.message, "CollectionsSettingViewModel", null)
            emptyList()
        }

        val layoutItem = mutableListOf<CollectionsItem>()

        // 添加粘贴列表项
        layoutItem.addAll(
            PasteListType.entries.map { type: PasteListType ->
                CollectionsItem(
                    id = type.name,
                    name = context.getString(/* resId = */ type.nameRes),
                    iconRes = type.iconRes,
                    isFolder = false,
                )
            }
        )

        // 添加真实收藏夹
        layoutItem.addAll(
            realCollections.map { collection ->
                CollectionsItem(
                    id = collection.id,
                    name = collection.name,
                    color = collection.color,
                    marker = collection.marker,
                    isFolder = true,
                )
            }
        )
        // The list is copied so that later changes to layoutItem never reach the published list.
        val t = layoutItem.toList()
        // 更新列表
        LogUtil.logDebug(
            content = "initData: loaded ${t.size} items",
            moduleName = "CollectionsSettingViewModel"
        )
        mutableItems.setValue(newValue = t)
    }
}
