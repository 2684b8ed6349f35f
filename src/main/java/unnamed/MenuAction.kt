package unnamed

import kotlin.enums.EnumEntries

/**
 * The actions of a clip's menu, each in the group ([category]) it is shown with. The order is the
 * one MenuActionFilter numbers them by.
 */
enum class MenuAction(@JvmField val category: ItemAction) {
    PREVIEW_WINDOW(ItemAction.OPEN),
    COPY(ItemAction.COPY),
    PIN(ItemAction.ORGANIZE),
    RENAME(ItemAction.ORGANIZE),
    ALIAS(ItemAction.ORGANIZE),
    COLLECTION(ItemAction.ORGANIZE),
    QUICK_COPY(ItemAction.EXTEND),
    SAVE_TO(ItemAction.EXTEND),
    SHARE(ItemAction.EXTEND),
    PLUGINS(ItemAction.EXTEND),
    INTEGRATIONS(ItemAction.EXTEND),
    COPY_MORE(ItemAction.COPY),
    OPEN_LINK(ItemAction.OPEN),
    COPY_AS(ItemAction.COPY),
    COLOR_COPY_AS(ItemAction.COPY),
    EDIT(ItemAction.ORGANIZE),
    PRINT(ItemAction.EXTEND),
    WORD_PICKER(ItemAction.COPY),
    OCR(ItemAction.COPY),
    DELETE(ItemAction.DELETE);

    companion object {
        @JvmField
        val ENTRIES: EnumEntries<MenuAction> = entries
    }
}
