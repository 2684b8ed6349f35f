package unnamed

import android.view.View
import android.widget.EditText
import android.widget.PopupMenu
import androidx.lifecycle.lifecycleScope
import app.welrizo.v1.R
import app.welrizo.v1.bean.CollectionsItem
import app.welrizo.v1.bean.PasteListType
import app.welrizo.v1.ui.clips.ClipsFragment
import kotlinx.coroutines.launch

/**
 * The clips page's clicks and observers, picked by [kind]: 0 clears the search text, 1 opens the
 * more menu, 2 the edit action (enter edit mode, or the menu of the selected rows), 3 toggles
 * search, 4 and 10 show the sync records, 5 shows the collections as tabs and pages, 6 rechecks
 * the sync state, 7 follows edit mode, 8 reloads the collections, 9 follows the filter, 11 opens
 * the filter sheet.
 */
class ClipsClickAction(private val fragment: ClipsFragment, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? {
        when (kind) {
            0 -> (fragment.binding.searchBar.searchInput as EditText).text.clear()
            1 -> {
                val popup = PopupMenu(fragment.requireContext(), arg as View)
                popup.menuInflater.inflate(R.menu.clips_more_menu, popup.menu)
                // Reordering applies to a user collection only.
                val pageId = fragment.currentPageId
                val folderId = if (PasteListType.entries.any { it.id == pageId }) null else pageId
                popup.menu.findItem(R.id.folder_reorder)?.isVisible = folderId != null
                popup.setOnMenuItemClickListener(PopupMenuClickHandler(fragment, folderId, 2.toByte()))
                popup.show()
            }
            2 -> {
                val viewModel = fragment.requireViewModel()
                if (viewModel.searchingFlagLive.value == true) {
                    val popup = PopupMenu(fragment.requireContext(), arg as View)
                    popup.menuInflater.inflate(R.menu.clips_edit_menu, popup.menu)
                    popup.setOnMenuItemClickListener(PopupMenuClickHandler(fragment, arg, 3.toByte()))
                    popup.show()
                } else {
                    viewModel.setSearching(true)
                }
            }
            3 -> if (fragment.requireViewModel().isReady()) {
                fragment.exitSearch()
            } else {
                fragment.showSearch(true, true)
            }
            4, 10 -> fragment.showSyncRecordPopup()
            5 -> {
                @Suppress("UNCHECKED_CAST")
                val pages = (arg as List<CollectionsItem>?) ?: emptyList()
                fragment.homeCollectionsTabAdapter.submitList(pages)
                // Unchanged pages keep their holders, so a page's running load is not dropped.
                if (fragment.clipsPagerAdapter.list != pages) {
                    fragment.clipsPagerAdapter.list = pages
                    fragment.clipsPagerAdapter.notifyDataSetChanged()
                }
                // The page shown before (or restored) stays selected when it still exists.
                val index = pages.indexOfFirst { it.id == fragment.currentPageId }.coerceAtLeast(0)
                if (pages.isNotEmpty() && fragment.binding.viewPager.currentItem != index) {
                    fragment.binding.viewPager.setCurrentItem(index, false)
                }
            }
            6 -> fragment.checkSyncState()
            7 -> {
                val editing = arg == true
                val recyclerView = fragment.pagerRecyclerView()
                for (i in 0 until recyclerView.childCount) {
                    val holder = recyclerView.getChildViewHolder(recyclerView.getChildAt(i))
                    (holder as? ContextMenuPreviewHolder)?.setSelectionMode(editing)
                }
                fragment.binding.actionButton.isSelected = editing
                fragment.updateRefreshEnabled(true)
                fragment.updateNewContentOverlay(fragment.currentPageState()?.errorCode ?: 0)
            }
            8 -> {
                val enabled = arg == true
                fragment.viewLifecycleOwner.lifecycleScope.launch {
                    ClipsUpdateCoroutine.updateCollection(fragment, enabled)
                }
            }
            9 -> {
                fragment.updateFilterIndicator()
                fragment.reloadAfterBroadcast(false)
            }
            else -> FilterSheetFragment().show(fragment.childFragmentManager, "filter_sheet")
        }
        return Unit
    }
}
