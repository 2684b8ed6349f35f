/*
 * Builds the list for the collection settings page and publishes it through items. The fixed paste
 * list entries come first, in enum order, followed by the user's folders. Fixed entries cannot be
 * deleted and take their title and icon from resources. Folders can be deleted and carry their own
 * name, color and marker.
 */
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
    @JvmField val items: LiveValue<List<CollectionsItem>> = mutableItems

    suspend fun loadItems(context: Context){
        // 加载用户创建的收藏夹
        val realCollections: List<CollectionFolder> = try {
            val clipboardManager: ClipManager = AppGlobals.getClipManager()
            // If fetching the folders fails, the error is logged and the page still shows the
            // fixed entries alone.
            clipboardManager.getAllFolders(true)
        } catch (e: Exception) {
            LogHelper.logError("getAllFolders error: ", e.message, "CollectionsSettingViewModel", null)
            emptyList()
        }

        val layoutItem = mutableListOf<CollectionsItem>()

        // 添加粘贴列表项
        layoutItem.addAll(
            PasteListType.entries.map { type: PasteListType ->
                CollectionsItem(
                    id = type.name,
                    title = context.getString(/* resId = */ type.nameRes),
                    imageIcon = type.iconRes,
                    canDelete = false,
                )
            }
        )

        // 添加真实收藏夹
        layoutItem.addAll(
            realCollections.map { collection ->
                CollectionsItem(
                    id = collection.id,
                    title = collection.name,
                    color = collection.color,
                    marker = collection.marker,
                    canDelete = true,
                )
            }
        )
        // A read-only copy is published, so later changes to the builder list do not reach
        // observers.
        val loaded = layoutItem.toList()
        // 更新列表
        LogUtil.logDebug(
            "initData: loaded ${loaded.size} items",
            "CollectionsSettingViewModel"
        )
        // The log line reports the combined count, which is the number of enum entries plus the
        // folders.
        mutableItems.setValue(loaded)
    }
}
