package unnamed

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.welrizo.v1.bean.CollectionsItem
import app.welrizo.v1.bean.SearchFilterChip
import app.welrizo.sdk.ClipContentType
import androidx.lifecycle.Observer
import app.welrizo.sdk.CollectionRef
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.launch

/**
 * Keeps the drag handle's touch area centred on the handle: runs each time the handle's parent
 * lays out again (QuickInputWindowInitializer).
 */
class DragHandleLayoutListener(
    private val handle: View,
    @Suppress("UNUSED_PARAMETER") parent: View,
    private val touchArea: View,
) : View.OnLayoutChangeListener {
    override fun onLayoutChange(
        view: View, left: Int, top: Int, right: Int, bottom: Int,
        oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int,
    ) {
        val handleCenterX = handle.left + handle.width / 2f
        val handleCenterY = handle.top + handle.height / 2f
        touchArea.translationX = handleCenterX - (touchArea.left + touchArea.width / 2f)
        touchArea.translationY = handleCenterY - (touchArea.top + touchArea.height / 2f)
    }
}

/** The window's place beside the quick input edge handle. */
object HandlePositionUtils {
    /**
     * A handle on the left edge puts the window to the right of [anchor], one on the right edge
     * puts it to the left; vertically the window is centred on the handle, then kept on screen.
     */
    @JvmStatic
    fun positionBesideHandle(context: Context, anchor: Bounds, width: Int, height: Int, side: AlignmentKey?): Pair2 {
        val x = if (side == AlignmentKey.RIGHT) anchor.x - width else anchor.x + anchor.width
        val y = anchor.y + anchor.height / 2 - height / 2
        return WindowPositionUtils.constrain(context, x, y, width, height)
    }
}

/**
 * Kind 6: the clips pager moved to another page: its collections tab is selected and scrolled to,
 * and the view model switches to that page.
 */
class PageChangeListener(
    private val manager: QuickInputContentManager,
    @Suppress("UNUSED_PARAMETER") kind: Byte,
) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        val tabs = manager.secondaryAdapter
        if (tabs != null && tabs.selectedPosition != position) {
            val previous = tabs.selectedPosition
            tabs.selectedPosition = position
            tabs.notifyItemChanged(previous)
            tabs.notifyItemChanged(position)
        }
        manager.animateTabs(position)
        val item = manager.pageAdapter?.items?.getOrNull(position) as? CollectionsItem ?: return
        manager.scope.launch { manager.clipsManager.switchTab(item.id) }
    }
}

/**
 * Callbacks of the quick input lists: kind 0, a tap on a collapsed preview item, pastes it (a locked one
 * shakes and shows the upgrade toast); kind 1, a long press on one, opens its clip menu; kind 2, the span
 * count of the search results grid for a width less its paddings.
 */
class ContentManagerAction(
    private val manager: QuickInputContentManager,
    private val kind: Byte,
) : TernaryFunction, kotlin.jvm.functions.Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(firstArg: Any?, secondArg: Any?, thirdArg: Any?): Any? {
        when (kind.toInt()) {
            0 -> {
                val container = firstArg as? app.welrizo.v1.bean.ClipPreviewContainer ?: return Unit
                // Locked items never paste; they shake and show the upgrade toast.
                if (container.isLocked) {
                    ViewEffects.shake(thirdArg as View)
                    manager.showProLockedToast()
                    return Unit
                }
                if (!manager.ensureInsertAvailable()) {
                    return Unit
                }
                val preview = container.unified.preview() ?: return Unit
                manager.pasteItem(manager.clipsManager.pageId, preview, PasteCallback { success -> manager.showPasteFeedback(success) })
                return Unit
            }
            1 -> {
                val container = firstArg as? app.welrizo.v1.bean.ClipPreviewContainer ?: return false
                manager.showClipMenu(container, thirdArg as View)
                return true
            }
            else -> {
                val width = (firstArg as Int) - (secondArg as Int) - (thirdArg as Int)
                return Dimensions.toPx(manager.context, width)
            }
        }
    }
}

/**
 * Kind 0: a content-type chip of the filter panel was tapped: its type is toggled in the
 * selection; a real change refreshes the filter UI and restarts the load.
 */
class FilterOptionsAction(
    private val manager: QuickInputContentManager,
    @Suppress("UNUSED_PARAMETER") kind: Byte,
) : (Any?) -> Unit {
    override fun invoke(chip: Any?) {
        if (chip !is SearchFilterChip.ContentType) {
            return
        }
        val live = manager.clipsManager.contentTypesLive
        val current: Set<ClipContentType> = live.value ?: emptySet()
        val type = chip.type.kitType
        val selected = if (type in current) current - type else current + type
        if (selected != current) {
            QuickInputViewModel.setValueOnMainThread(live, selected)
            manager.updateFilterUi()
            manager.restartLoad()
        }
    }
}

/** Re-fits the filter options grid's span count whenever the list lays out again. */
class FilterOptionsLayoutListener(
    @Suppress("UNUSED_PARAMETER") manager: QuickInputContentManager,
    private val list: RecyclerView,
    private val layoutManager: GridLayoutManager,
) : View.OnLayoutChangeListener {
    override fun onLayoutChange(
        view: View, left: Int, top: Int, right: Int, bottom: Int,
        oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int,
    ) {
        QuickInputContentManager.updateSpanCount(list, layoutManager)
    }
}

/** Posted once after the filter options grid is set up: fits its span count to its width. */
class FilterOptionsSpanUpdater(
    @Suppress("UNUSED_PARAMETER") manager: QuickInputContentManager,
    private val list: RecyclerView,
    private val layoutManager: GridLayoutManager,
) : Runnable {
    override fun run() {
        QuickInputContentManager.updateSpanCount(list, layoutManager)
    }
}

/**
 * The filter panel's taps: kind 0 (reset) clears the selected types and the ascending sort, and
 * reloads when that changed anything; kind 1 (done) and kind 2 (the scrim) close the panel; kind 3
 * (the new content banner) hides the banner and reloads the list from its top.
 */
class FilterPanelClickListener(
    private val manager: QuickInputContentManager,
    private val kind: Byte,
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind.toInt()) {
            0 -> {
                val model = manager.clipsManager
                val types: Set<ClipContentType> = model.contentTypesLive.value ?: emptySet()
                val ascending = model.ascendingLive.value == true
                if (types.isNotEmpty() || ascending) {
                    QuickInputViewModel.setValueOnMainThread(model.contentTypesLive, emptySet())
                    QuickInputViewModel.setValueOnMainThread(model.ascendingLive, false)
                    manager.updateFilterUi()
                    manager.restartLoad()
                }
            }
            1, 2 -> manager.hideFilterPanels()
            else -> {
                manager.viewProvider.syncBanner?.applyState(HiddenState, true)
                manager.scrollToTopPending = true
                manager.forceReload(false)
            }
        }
    }
}

/** Kind 29: the filter button opens the filter panel (and its scrim), or closes it when open. */
class FilterToggleClickListener(
    private val panel: View,
    private val manager: QuickInputContentManager,
    @Suppress("UNUSED_PARAMETER") kind: Byte,
) : View.OnClickListener {
    override fun onClick(view: View) {
        if (panel.visibility == View.VISIBLE) {
            manager.hideFilterPanels()
            return
        }
        manager.updateFilterUi()
        panel.visibility = View.VISIBLE
        manager.viewProvider.filterPanelScrim?.visibility = View.VISIBLE
    }
}

/** The collections shown as the quick input window's tabs and pages. */
object QuickInputFolders {
    /** [folders] become the pages of the clips pager and the tabs above it. */
    @JvmStatic
    fun submit(manager: QuickInputContentManager, folders: List<*>) {
        val pages = manager.pageAdapter
        if (pages != null) {
            pages.items = folders
            pages.notifyDataSetChanged()
        }
        @Suppress("UNCHECKED_CAST")
        manager.secondaryAdapter?.submitList(folders as List<CollectionsItem>)
    }
}

/**
 * Kind 8: follows the view model's collection list for as long as the window's scope lives, and
 * hands each new list to the pages and tabs.
 */
class ContentCollector(
    private val manager: QuickInputContentManager,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    @Suppress("UNUSED_PARAMETER") kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val live = manager.clipsManager.foldersLive
        val observer = Observer<List<CollectionsItem>> { folders ->
            if (folders != null) {
                QuickInputFolders.submit(manager, folders)
            }
        }
        live.observeForever(observer)
        try {
            awaitCancellation()
        } finally {
            live.removeObserver(observer)
        }
    }
}

/**
 * The first content of a window just added: the requested collection's page is shown (by id, or
 * by title), the query [tag] is applied when the window opened for a search, and the list loads.
 */
class InitialContentLoader(
    private val manager: QuickInputContentManager,
    private val tag: String?,
    @Suppress("UNUSED_PARAMETER") allowSavedPosition: Boolean,
    private val collection: CollectionRef?,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val folders = manager.pageAdapter?.items.orEmpty().filterIsInstance<CollectionsItem>()
        val index = when (collection) {
            is CollectionRef.Id -> folders.indexOfFirst { it.id == collection.id }
            is CollectionRef.Name -> folders.indexOfFirst { it.title == collection.name }
            null -> -1
        }
        if (index >= 0) {
            manager.clipsManager.switchTab(folders[index].id)
            manager.viewProvider.clipsPager?.setCurrentItem(index, false)
        }
        if (manager.state.source.isActive() && !tag.isNullOrEmpty()) {
            manager.submitSearch(tag)
        } else {
            manager.forceReload(false)
        }
    }
}
