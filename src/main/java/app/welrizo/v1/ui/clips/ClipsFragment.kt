/*
 * Shows the clip lists as pages of a ViewPager2: the history, the two alias lists and user
 * collections. Each page's ClipSyncState lives in the activity-scoped view model's aliasCache,
 * keyed by page id. loadPage starts a PageLoadTask on the IO dispatcher, and applyPageData later
 * puts the result on the page's holder and decides whether to follow new content to the top.
 * Search, filter and tab changes go through nextLoadRequest, which raises two generation counters,
 * so isCurrentRequest can reject results from older requests. A long press builds a context menu
 * from filtered MenuActions, and onContextItemSelected routes the chosen item by id or group id.
 * Four banners share one OverlayStack in priority order.
 */
package app.welrizo.v1.ui.clips

import android.app.Dialog
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.ContextMenu
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import android.view.inputmethod.InputMethodManager
import android.widget.AdapterView
import android.widget.EditText
import android.widget.ImageButton
import android.widget.PopupWindow
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.welrizo.clipboard.isConformsToPlainText
import app.welrizo.clipboard.isConformsToText
import app.welrizo.sdk.ClipHistoryItem
import app.welrizo.sdk.ClipPreviewItem
import app.welrizo.sdk.CollectionFolder
import app.welrizo.sdk.EntitlementReason
import app.welrizo.sdk.IpAddress
import app.welrizo.sdk.OcrState
import app.welrizo.sdk.convertColorToCmyk
import app.welrizo.sdk.convertColorToHex
import app.welrizo.sdk.convertColorToHsb
import app.welrizo.sdk.convertColorToHsl
import app.welrizo.sdk.convertColorToRgb
import app.welrizo.sdk.getTransferableIps
import app.welrizo.v1.MainActivity
import app.welrizo.v1.R
import app.welrizo.v1.bean.BannerScope
import app.welrizo.v1.bean.ClipPreviewContainer
import app.welrizo.v1.bean.ColorCopyOption
import app.welrizo.v1.bean.CollectionsItem
import app.welrizo.v1.bean.PairedDeviceConnectivity
import app.welrizo.v1.bean.ParcelableSegment
import app.welrizo.v1.bean.PasteListType
import app.welrizo.v1.bean.UnifiedHistoryItem
import app.welrizo.v1.bean.enums.AnimationDirection
import app.welrizo.v1.ui.clips.edit.TextEditorActivity
import app.welrizo.v1.ui.window.clip_preview.ClipPreviewWindowService
import com.google.android.material.card.MaterialCardView
import dagger.hilt.EntryPoints
import java.net.InetAddress
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.AccountSession
import unnamed.AppGlobals
import unnamed.NavTarget
import unnamed.AddToCollectionTask
import unnamed.DispatchFunction3
import unnamed.ApplyMode
import unnamed.MultiTaskContinuation2
import unnamed.ContextMenuPreviewHolder
import unnamed.BaseViewModelFragment
import unnamed.BindingFactory
import unnamed.BuiltInAliasSource
import unnamed.HomeViewOptions
import unnamed.ClipResult
import unnamed.ClipSyncState
import unnamed.pinItem
import unnamed.unpinItem
import unnamed.removeFromFolder
import unnamed.editAliasItem
import unnamed.ClipsClickAction
import unnamed.ClipsEvents
import unnamed.ClipsFragmentCallbacks
import unnamed.ClipsFragmentTask
import unnamed.ReorderAdapter
import unnamed.ClipsSetupTask
import unnamed.ClipsViewModel
import unnamed.ConfirmClickListener
import unnamed.CopyClipTask
import unnamed.CopySegmentTask
import unnamed.ClipActionTask
import unnamed.NewContent
import unnamed.DeleteClipAction
import unnamed.DeleteClipsTask
import unnamed.ClipsMenuCoroutine
import unnamed.PopupDismissListener
import unnamed.DismissClickListener
import unnamed.EntitlementChecker
import unnamed.ViewResolver
import unnamed.FragmentClipsBinding
import unnamed.PageTaskRunnable
import unnamed.ClipsFragmentSupplier
import unnamed.HiddenState
import unnamed.CameraQuirkTask
import unnamed.HistorySource
import unnamed.CollectionsAdapter2
import unnamed.TabSpacing
import unnamed.HomeEntryPoint
import unnamed.HomePromptTask
import unnamed.ViewActionCallback
import unnamed.FlaggedValue
import unnamed.LoadDecision
import unnamed.ScreenType
import unnamed.LoadingState
import unnamed.TaskGrant
import unnamed.OperationResult
import unnamed.LoadPhaseTimings
import unnamed.HistoryLoadTracker
import unnamed.AppDialog
import unnamed.LogUtil
import unnamed.MenuAction
import unnamed.MenuCallbacks
import unnamed.MessageAction
import unnamed.ObserverAdapter
import unnamed.ClipOcr
import unnamed.SyncStatusObservers
import unnamed.OverlayClickListener
import unnamed.OverlayDismissScheduler
import unnamed.OverlayEntry
import unnamed.OverlayStack
import unnamed.BannerState
import unnamed.ClipsHost
import unnamed.PagerCallbackDispatcher
import unnamed.PageItemsUpdateTask
import unnamed.PageLoadTask
import unnamed.ClipTaskRunnable
import unnamed.PageSource
import unnamed.ClipFolderService
import app.welrizo.clipboard.ClipDevice
import unnamed.PaywallRequest
import unnamed.PluginRunDialog
import unnamed.PreviewWindowCallback
import unnamed.SuspendTaskRunner
import unnamed.QuickCopyClickListener
import unnamed.DispatchMode
import unnamed.ResultContract
import unnamed.SaveClipTask
import unnamed.SaveTarget
import unnamed.MenuItemClickListener
import unnamed.ScopedBannerFlow
import unnamed.SearchItemType
import unnamed.ScrollStateStore
import unnamed.SearchEditorActionListener
import unnamed.SearchState
import unnamed.ClipsUpdateCoroutine
import unnamed.SearchTextWatcher
import unnamed.ShareClipTask
import unnamed.SyncModule
import unnamed.SyncRecord
import unnamed.SyncRecordAdapter
import unnamed.SyncRecordTask
import unnamed.ClipsFragmentSyncCoroutine
import unnamed.TabScrollRunnable
import unnamed.TaskScheduler
import unnamed.UserAliasSource
import unnamed.MultiTaskRunnable
import unnamed.ViewSlideAnimator
import unnamed.ViewUtils
import unnamed.DensityUtil
import unnamed.WordPickerDialog
import unnamed.PreviewStateFactory
import unnamed.collectOnLifecycle
import unnamed.descriptorLabel
import unnamed.displayName
import unnamed.MenuActionFilter
import unnamed.ClipHelpers
import unnamed.isPrintAvailable
import app.welrizo.clipboard.isHtml
import unnamed.openUrlPreview
import unnamed.ClipUtilsKt
import unnamed.readText
import unnamed.saveTargetLabel
import unnamed.showAliasDialog
import unnamed.showPaywall
import unnamed.showRenameDialog
import unnamed.ClipPreviewExtKt
import unnamed.topItemsSignature

/**
 * Fragment holding the pager of clip pages, the collection tab strip, the search bar, the sync
 * status banners and the clip context menu; its view-scoped fields are reset in onDestroyView.
 */
class ClipsFragment : BaseViewModelFragment<ClipsViewModel>(), MenuCallbacks {
    val binding: FragmentClipsBinding by ViewResolver(BindingFactory(19), 2)
    lateinit var homeCollectionsTabAdapter: CollectionsAdapter2
    /**
     * Count of extra load-more passes per page that applyPageData has triggered after a page grew;
     * loadPage clears a page's entry on each non-reload load.
     */
    val pageRetryCounts = LinkedHashMap<String, Int>()
    /**
     * Page ids whose load was asked for while that page was already loading more rows; loadPage
     * adds to it instead of starting a second request.
     */
    @JvmField
    val pendingLoadPageIds = LinkedHashSet<String>()
    /**
     * Page ids with a load-more in flight, added when loadPage chooses LoadDecision.START.
     */
    @JvmField
    val loadingPageIds = LinkedHashSet<String>()
    /**
     * Set only in onViewModelReady; most methods check isInitialized before they touch it, because
     * onDestroyView and early calls can run without it.
     */
    lateinit var clipsPagerAdapter: ReorderAdapter
    val syncRecordAdapter = SyncRecordAdapter(0, 2)
    /**
     * Search job cancelled before each direct search, on exit from search and in onDestroyView.
     */
    var searchJob: Job? = null
    val searchBarAnimator = ViewSlideAnimator(2)
    /**
     * Null until updateSearchButton first runs, so that first call counts as a change and sets the
     * search card's visibility.
     */
    var searchMode: Boolean? = null
    /**
     * Records whether the last real search mode switch happened while the fragment was at least
     * RESUMED.
     */
    var searchToggledWhileResumed = false
    /**
     * Set by search(); applyPageData clears it when the current page is applied and scrolls that
     * page to the top.
     */
    var searchPending = false
    /**
     * One-shot page id whose list applyPageData scrolls to the top on its next apply; cleared
     * there.
     */
    @JvmField
    var scrollTargetPageId: String? = null
    /**
     * Pages whose last full (non load-more) load ran in the background; a foreground load of the
     * same page removes it.
     */
    val reloadPageIds = LinkedHashSet<String>()
    /**
     * Set in onResume and consumed by the next checkSyncState, which passes it to the sync
     * coroutine.
     */
    var pendingResumeCheck = false
    /**
     * Lets checkSyncState start a new check only when no earlier one is still active.
     */
    var syncCheckJob: Job? = null
    var firstDataLoaded = false
    /**
     * Built in onViewModelReady with the four banners; onDestroyView hides every entry.
     */
    lateinit var overlayStack: OverlayStack
    /**
     * Id of the page the pager shows; restored from the saved bundle key "current_page_id" in
     * onViewModelReady.
     */
    @JvmField
    var currentPageId: String = PasteListType.Default.id
    val resultLauncher = registerForActivityResult(ResultContract(5), ClipsFragmentCallbacks(this))
    /**
     * Active search text; null means no search, and search() maps a blank keyword to null.
     */
    @JvmField
    var searchQuery: String? = null
    /**
     * Scheduler whose generation nextLoadRequest raises; applyPageData drains its queued grants
     * for the current generation.
     */
    @JvmField
    val pageLoader = TaskScheduler()
    /**
     * Raised on every nextLoadRequest; a ClipResult carrying an older value fails
     * isCurrentRequest.
     */
    var requestGeneration = 0L
    var restorePending = false
    @JvmField
    var restoreTabIndex = 0
    /**
     * Replaced by a fresh LoadPhaseTimings on each nextLoadRequest, so every request times its
     * phases from scratch.
     */
    var loadTimer = LoadPhaseTimings(5)
    /**
     * Clip and page to open the next context menu for; onCreateContextMenu reads them and then
     * clears both on every path.
     */
    var pendingContextClipId: String? = null
    var pendingContextPageId: String? = null
    /**
     * Container and page recorded when the context menu is built, read back by
     * onContextItemSelected.
     */
    var contextMenuContainer: ClipPreviewContainer? = null
    var contextPageId: String? = null
    val scrollStateStore = ScrollStateStore(0)
    /**
     * Lazy values stored as Any? and cast where used: a Number for the scroll threshold, a
     * ClipboardManager, a ClipOcr and an AppDialog.
     */
    val scrollTopThreshold = lazy<Any?>(ClipsFragmentSupplier(this, 2))
    val clipboardManagerLazy = lazy<Any?>(ClipsFragmentSupplier(this, 3))
    val ocrStateLazy = lazy<Any?>(ClipsFragmentSupplier(this, 4))
    val ocrDialogLazy = lazy<Any?>(ClipsFragmentSupplier(this, 0))
    val pageBinder = ClipsHost(this)
    val pageChangeCallback = PagerCallbackDispatcher(this, 1)
    /**
     * deviceStatusJob updates the quick-copy device labels. deviceMenuGeneration is raised for
     * each new quick-copy menu and in onDestroyView, and the current value goes to every new
     * ClipsMenuCoroutine.
     */
    var deviceStatusJob: Job? = null
    var deviceMenuGeneration = 0L
    var contextItem: UnifiedHistoryItem? = null
    /**
     * Only one delete confirmation is shown at a time; showDeleteDialog returns while this one is
     * showing.
     */
    var deleteDialog: AlertDialog? = null

    /** True while the clip history is being cleared; a second clear is refused meanwhile. */
    @JvmField
    var clearingHistory = false

    /**
     * Starts a full load or a load-more for one page. needReload means load-more: it is deferred
     * while a job is active, and it starts only when the state is paused. The method captures the
     * state's counters and top signature and launches PageLoadTask on IO under the view lifecycle.
     * The job is kept in state.status, so a newer call or nextLoadRequest can cancel it.
     */
    fun loadPage(
        generation: Long,
        pageId: String,
        query: String?,
        needReload: Boolean,
        background: Boolean
    ) {
        val state = getOrCreatePageState(pageId)
        // enabled is set by getOrCreatePageState and is true only for a locked collection. Such a
        // page is never loaded; a load-more request just rebinds its current state.
        if (state.enabled) {
            LogUtil.logVerbose("Locked page load skipped: pageId=$pageId", "ClipsFragment")
            if (needReload) {
                findPageView(pageId)?.bind(state)
            }
            return
        }
        // The two alias ids and the default id map to fixed sources. Any other id is taken as a
        // collection and loaded through HistorySource with that id.
        val source: PageSource = when (pageId) {
            PasteListType.AliasUSER.id -> UserAliasSource
            PasteListType.AliasBuiltIn.id -> BuiltInAliasSource
            PasteListType.Default.id -> HistorySource(null)
            else -> HistorySource(pageId)
        }
        val context = requireContext()
        val filter = requireViewModel().filterState.value ?: HomeViewOptions()
        val filterKey = buildFilterKey()
        val queryPart = query ?: ""
        val present = query != null
        // Token for the query and filter. For query "abc" with no content types and descending
        // order it is "query=abc|present=true|types=;ascending=false". The present flag keeps an
        // empty-string query apart from no query, since both leave query= empty.
        val key = "query=" + queryPart + "|present=" + present + "|" + filterKey
        // True only for a fresh load that continues the page's last token: the page still has more
        // rows and its stored nextToken equals this key.
        val requestKey = !needReload && state.hasMore && state.nextToken == key

        // Row counter that matches the source: lastOffset for a search over history, startTime for
        // user aliases, retryCount for plain history or collections, and 0 for built-in aliases.
        // It is used only for the deep-list check below.
        val amount = when {
            query != null && source is HistorySource -> state.lastOffset.toInt()
            source is UserAliasSource -> state.startTime.toInt()
            source is HistorySource -> state.retryCount
            else -> 0
        }

        if (!needReload && loadingPageIds.contains(pageId)) {
            pendingLoadPageIds.add(pageId)
        }

        // A background refresh that would continue an unchanged deep list is skipped. For example,
        // 700 rows with the same key returns here. The page gets the done flag, which
        // reloadAfterBroadcast also sets on pages it marks dirty.
        if (background && requestKey && amount > 600) {
            LogUtil.logVerbose(
                "Background reload skipped for a deep list: pageId=" + pageId + " rows=$amount",
                "ClipsFragment"
            )
            state.done = true
            return
        }

        // Reserve the state slot / surface load-more feedback BEFORE we launch, so a
        // second concurrent call sees the in-flight load and defers instead of racing.
        if (needReload) {
            // Load-more decision: an active job means DEFER (queue and return), a paused state
            // with no active job means START, and anything else means IGNORE, which only rebinds
            // the page.
            var decision = LoadDecision.IGNORE
            if (!state.enabled) {
                if (state.status?.isActive == true) {
                    decision = LoadDecision.DEFER
                } else if (state.paused) {
                    decision = LoadDecision.START
                }
            }
            when (decision) {
                LoadDecision.IGNORE -> {
                    findPageView(pageId)?.bind(state)
                    return
                }
                LoadDecision.DEFER -> {
                    LogUtil.logVerbose(
                        "Load-more deferred, already loading: pageId=$pageId",
                        "ClipsFragment"
                    )
                    pendingLoadPageIds.add(pageId)
                    return
                }
                LoadDecision.START -> {
                    // START shows the loading footer through the page adapter and records the page
                    // in loadingPageIds.
                    findPageView(pageId)?.adapter2?.dispatch(LoadingState(false))
                    loadingPageIds.add(pageId)
                }
            }
        }

        // Snapshot of the list before the new load; PageLoadTask receives the top item signature,
        // the size and whether errorCode counted new items.
        val captureTopSignature = topItemsSignature(state.items)
        val captureLastSize = state.items.size
        val captureHadNew = state.errorCode > 0
        // A fresh load resets the one extra load-more that applyPageData allows per page.
        if (!needReload) pageRetryCounts.remove(pageId)

        // Cancels the page's previous job, so only the newest launch writes into this state.
        state.status?.cancel()
        if (!needReload) {
            if (background) {
                reloadPageIds.add(pageId)
            } else {
                reloadPageIds.remove(pageId)
            }
        }

        // Counters are copied now, so the task works from the values seen at launch even if the
        // state changes meanwhile.
        val captureCursor = state.cursor
        val captureRowCount = state.retryCount
        val captureSearchRowCount = state.lastOffset
        val captureAliasRowCount = state.startTime
        // isCurrentRequest later compares each of these five values with the fragment's current
        // ones.
        val result = ClipResult(generation, pageId, query, filterKey, requestGeneration)
        state.lastId = generation
        val timer = loadTimer
        val listKind = resolveListKind(source, query)
        val trace = HistoryLoadTracker(ScreenType.MAIN, listKind, generation, requestGeneration, state.hasMore)

        // The view lifecycle scope cancels the load when the view is destroyed. Storing the job in
        // status is what the DEFER check and later cancels read.
        state.status = viewLifecycleOwner.lifecycleScope.launch(
            Dispatchers.IO,
            block = PageLoadTask(
                this, source, query, needReload, trace, filter, timer, captureSearchRowCount, state, key,
                captureAliasRowCount, captureCursor, captureRowCount, pageId, requestKey, result, context,
                background, captureTopSignature, captureLastSize, captureHadNew, null
            )
        )
    }

    /**
     * Items whose menuInfo is an AdapterContextMenuInfo are matched by id against the container
     * recorded in onCreateContextMenu. Other items are routed by group id: 101 for text segments,
     * 100 for copy-as and color formats, 103 for collections. Only a copied segment returns true;
     * every other path returns false.
     */
    override fun onContextItemSelected(item: MenuItem): Boolean {
        if (item.menuInfo is AdapterView.AdapterContextMenuInfo) {
            val info = item.menuInfo as AdapterView.AdapterContextMenuInfo
            val container = contextMenuContainer
            // Without the container stored by onCreateContextMenu there is no clip to act on, so
            // the selection is logged and dropped.
            if (container == null) {
                LogUtil.logError(
                    "onContextItemSelected: contextMenuContainer was null for itemId=" + item.itemId,
                    "ClipsFragment",
                    null
                )
                return false
            }
            val unified = container.unified
            val clipItem = (unified as? UnifiedHistoryItem.Clip)?.item
            val viewModel = requireViewModel()
            // Only history clips, not other UnifiedHistoryItem kinds, are written to the view
            // model's selectedClipState.
            if (clipItem != null) {
                viewModel.selectedClipState.value = clipItem
            }
            val preview = unified.preview()
            when (item.itemId) {
                // Most branches below also hide the soft keyboard, because the search input may
                // still have focus when the menu closes.
                R.id.open_in_preview_window -> {
                    ClipHelpers.showPreviewWindow(requireHostActivity(), unified.id, PreviewWindowCallback(0))
                    ViewUtils.hideKeyboard(binding.rootLayout)
                    return false
                }
                R.id.open -> {
                    ClipDetailActivity.start(requireHostActivity(), unified.id)
                    ViewUtils.hideKeyboard(binding.rootLayout)
                    return false
                }
                R.id.open_in_browser -> {
                    if (clipItem != null) {
                        openUrlPreview(requireHostActivity(), clipItem)
                    }
                    ViewUtils.hideKeyboard(binding.rootLayout)
                    return false
                }
                R.id.copy -> {
                    // Copying runs on the IO dispatcher through CopyClipTask with the app-wide
                    // clip manager.
                    val manager = AppGlobals.clipManager
                    val context = requireContext()
                    lifecycleScope.launch(
                        Dispatchers.IO,
                        block = CopyClipTask(manager, unified, context, this, null, 4)
                    )
                    return false
                }
                R.id.word_picker -> {
                    val id = unified.id
                    val dialog = WordPickerDialog()
                    val bundle = Bundle()
                    bundle.putString("clip_id", id)
                    dialog.arguments = bundle
                    dialog.show(childFragmentManager, "word_picker")
                    ViewUtils.hideKeyboard(binding.rootLayout)
                    return false
                }
                R.id.plugin_run -> {
                    val fragmentManager = childFragmentManager
                    val id = unified.id
                    val dialog = PluginRunDialog()
                    dialog.arguments = bundleOf("clip_id" to id, "entry" to "CLIP_LIST")
                    dialog.show(fragmentManager, "plugin_run")
                    ViewUtils.hideKeyboard(binding.rootLayout)
                    return false
                }
                // OCR needs an image preview; any other preview type is only logged. The progress
                // dialog is shown before the recognition coroutine starts.
                R.id.ocr_extract_text -> {
                    val image = preview as? ClipPreviewItem.Image
                    if (image == null) {
                        LogUtil.logError(
                            "onContextItemSelected: ocr_extract_text tapped but preview is " +
                                preview?.javaClass?.simpleName + ", not Image",
                            "ClipsFragment",
                            null
                        )
                    } else {
                        LogUtil.logVerbose("recognizeText: called", "ClipsFragment")
                        (ocrDialogLazy.value as AppDialog).show()
                        lifecycleScope.launch { ClipsFragmentOcrCoroutine(this@ClipsFragment, image).run() }
                    }
                    ViewUtils.hideKeyboard(binding.rootLayout)
                    return false
                }
                R.id.copy_to_plain_text -> {}
                // Delete asks for confirmation first; DeleteClipAction keeps the page id from the
                // moment of the tap, not the moment of confirmation.
                R.id.delete -> {
                    val pageId = contextPageId
                    val message = getString(R.string.delete_clip_message)
                    showDeleteDialog(message, DeleteClipAction(this, unified, pageId, 8))
                    ViewUtils.hideKeyboard(binding.rootLayout)
                    return false
                }
                R.id.share -> {
                    if (clipItem != null) {
                        lifecycleScope.launch(block = ShareClipTask(clipItem, this, null, 3))
                    }
                    ViewUtils.hideKeyboard(binding.rootLayout)
                    return false
                }
                // The single-target entry from SAVE_TO; saveClip hides the keyboard itself.
                R.id.save_to_downloads -> {
                    saveClip(unified, SaveTarget.DOWNLOADS)
                    return false
                }
                R.id.edit -> {
                    TextEditorActivity.start(requireHostActivity(), unified.id)
                    ViewUtils.hideKeyboard(binding.rootLayout)
                    return false
                }
                // Pin and unpin run as suspend helpers with the page the menu was opened on, so
                // that page's state can be updated.
                R.id.pin -> {
                    lifecycleScope.launch { pinItem(this@ClipsFragment, unified, contextPageId) }
                    return false
                }
                R.id.unpin -> {
                    lifecycleScope.launch { unpinItem(this@ClipsFragment, unified, contextPageId) }
                    return false
                }
                R.id.print -> {
                    val summary = clipItem?.summary
                    LogUtil.logVerbose(
                        "print clip history item requested: hasSummary=" + (summary != null),
                        "ClipsFragment"
                    )
                    if (summary != null) {
                        lifecycleScope.launch(Dispatchers.IO, block = SuspendTaskRunner(summary, null, 11) as suspend CoroutineScope.() -> Unit)
                        return false
                    }
                }
                R.id.remove_from_collection -> {
                    lifecycleScope.launch { removeFromFolder(this@ClipsFragment, unified, contextPageId) }
                    return false
                }
                R.id.remove_alias -> {
                    lifecycleScope.launch { editAliasItem(this@ClipsFragment, unified, contextPageId) }
                    return false
                }
                R.id.rename -> {
                    showRenameDialog(requireHostActivity(), unified.title ?: "", ViewActionCallback(this, unified, 12))
                    return false
                }
                // Adding and updating an alias use the same dialog and callbacks; add passes null
                // as the current alias, update passes the container's alias.
                R.id.add_alias -> {
                    val id = unified.id
                    val pageId = contextPageId
                    showAliasDialog(
                        requireHostActivity(),
                        null,
                        ClipsFragmentSupplier(this, 1),
                        DispatchFunction3(this, id, pageId, 5)
                    )
                    return false
                }
                R.id.update_alias -> {
                    val id = unified.id
                    val alias = container.alias
                    val pageId = contextPageId
                    showAliasDialog(
                        requireHostActivity(),
                        alias,
                        ClipsFragmentSupplier(this, 1),
                        DispatchFunction3(this, id, pageId, 5)
                    )
                    return false
                }
            }
        } else if (item.groupId == 101) {
            // Segment items carry a ParcelableSegment in their intent, put there by COPY_MORE. API
            // 33 and later use the typed getParcelableExtra; older versions use the untyped
            // overload and cast.
            val context = requireContext()
            val intent = item.intent
            if (intent != null) {
                val segment = (
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        intent.getParcelableExtra("segment", ParcelableSegment::class.java)
                    } else {
                        intent.getParcelableExtra<Parcelable>("segment")
                    }
                    ) as ParcelableSegment?
                if (segment != null) {
                    lifecycleScope.launch(block = CopySegmentTask(this, context, segment, null, 25))
                    return true
                }
            }
        } else if (item.groupId == 100) {
            // Group 100 holds both the color format items and the copy-as items. Color format ids
            // are tried first; any other id is taken as an index into the selected clip's
            // previews, which is how COPY_AS numbered them.
            val colorItem = (requireViewModel().selectedClip.value as ClipHistoryItem?)?.previews?.firstOrNull()
            val previews = (requireViewModel().selectedClip.value as ClipHistoryItem?)?.previews ?: emptyList()
            val itemId = item.itemId
            when (itemId) {
                R.id.hex -> {
                    copyColorAs(ColorCopyOption.HEX, colorItem)
                    return false
                }
                R.id.rgb -> {
                    copyColorAs(ColorCopyOption.RGB, colorItem)
                    return false
                }
                R.id.cmyk -> {
                    copyColorAs(ColorCopyOption.CMYK, colorItem)
                    return false
                }
                R.id.hsb -> {
                    copyColorAs(ColorCopyOption.HSB, colorItem)
                    return false
                }
                R.id.hsl -> {
                    copyColorAs(ColorCopyOption.HSL, colorItem)
                    return false
                }
                R.id.hsb -> {
                    copyColorAs(ColorCopyOption.HSB, colorItem)
                    return false
                }
            }
            if (itemId >= 0 && itemId < previews.size) {
                val data = ClipPreviewExtKt.getClipData(previews[item.itemId])
                if (data != null) {
                    // Text and plain-text previews copy their stored text. An HTML preview copies
                    // its stored text as well. Any other descriptor copies nothing.
                    if (!isConformsToText(data.descriptor) && !isConformsToPlainText(data.descriptor)) {
                        if (isHtml(data.descriptor)) {
                            val text = data.storage.readText()
                            if (text != null) {
                                val context = requireContext()
                                lifecycleScope.launch { ClipActionTask(null, clipboardManager(), text, context).invokeSuspend() }
                            }
                            ViewUtils.hideKeyboard(binding.rootLayout)
                            return false
                        }
                        return false
                    }
                    val text = data.storage.readText()
                    if (text != null) {
                        val context = requireContext()
                        lifecycleScope.launch { ClipActionTask(null, clipboardManager(), text, context).invokeSuspend() }
                    }
                    ViewUtils.hideKeyboard(binding.rootLayout)
                    return false
                }
            }
        } else if (item.groupId == 103) {
            val pageId = contextPageId
            // Collection items use the folder id's hashCode as menu id, so the folder is found
            // again by the same hash. A locked folder opens the paywall with QUOTA_EXCEEDED
            // instead of adding the clip.
            val folder = homeCollectionsTabAdapter.items().firstOrNull { it.id.hashCode() == item.itemId }
            if (folder != null) {
                if (folder.isLocked) {
                    showPaywall(PaywallRequest(EntitlementReason.QUOTA_EXCEEDED, null, null), requireActivity())
                    return false
                }
                val target = contextItem
                if (target != null) {
                    val id = target.id
                    if (id != null) {
                        lifecycleScope.launch(block = AddToCollectionTask(this, id, folder, pageId, null))
                        return false
                    }
                    return false
                }
            }
            return false
        }
        return false
    }

    /**
     * Marks every cached page except pageId as done, the flag reloadAfterBroadcast logs as dirty.
     * The named page's own state is left as it is.
     */
    fun clearSelection(pageId: String) {
        requireViewModel().aliasCache.forEach { (id, state) ->
            if (id != pageId) {
                state.done = true
            }
        }
    }

    /**
     * Marks all other pages dirty and reloads only the current one, as a fresh request. When the
     * scheduler grants no request, the scheduler's current generation is used instead.
     */
    fun reloadAfterBroadcast(background: Boolean) {
        var marked = 0
        requireViewModel().aliasCache.forEach { (id, state) ->
            if (id != currentPageId) {
                state.done = true
                marked++
            }
        }
        LogUtil.logVerbose(
            "Broadcast reload: current page=" + currentPageId + " reloads now, " + marked +
                " other page(s) marked dirty",
            "ClipsFragment"
        )
        val request = nextLoadRequest(currentPageId)
        loadPage(
            request?.generation ?: pageLoader.generation,
            currentPageId,
            searchQuery,
            needReload = false,
            background = background
        )
    }

    /**
     * Raises the device menu generation and cancels its job first, then releases the page holders
     * still attached to the pager.
     */
    override fun onDestroyView() {
        deviceMenuGeneration += 1L
        deviceStatusJob?.cancel()
        deviceStatusJob = null
        if (::clipsPagerAdapter.isInitialized) {
            val recyclerView = pagerRecyclerView()
            val childCount = recyclerView.childCount
            for (i in 0 until childCount) {
                val holder = recyclerView.getChildViewHolder(recyclerView.getChildAt(i))
                (holder as? ContextMenuPreviewHolder)?.release()
            }
        }
        searchJob?.cancel()
        searchBarAnimator.cancel()
        searchMode = null
        searchToggledWhileResumed = false
        val activity = activity
        // searchActive is reset only when the activity is not being recreated for a configuration
        // change.
        if (activity == null || !activity.isChangingConfigurations) {
            ClipsEvents.searchActive.value = false
        }
        if (::clipsPagerAdapter.isInitialized) {
            binding.viewPager.unregisterOnPageChangeCallback(pageChangeCallback)
        }
        // Pending dismissals for the three sync banners are dropped, and every overlay is hidden
        // without animation before the view goes away.
        for (key in listOf("sync_progress", "cloud_locked", "sync_failed")) {
            OverlayDismissScheduler.pending.remove(key)
        }
        if (::overlayStack.isInitialized) {
            for (entry in overlayStack.entries) {
                overlayStack.states[entry.id] = HiddenState
                entry.bannerView.applyState(HiddenState, false)
            }
        }
        // Removes this fragment from the shared sync observer list that onViewModelReady joined,
        // before the view is destroyed.
        SyncStatusObservers.observers.remove(this)
        super.onDestroyView()
    }

    /**
     * Puts a page's cached state on its holder after a load or a local change. previousCount
     * defaults to Int.MAX_VALUE, so a caller that passes no count never counts as grown. When the
     * fragment has no view or adapter, the trace is logged as STALE and nothing is applied.
     */
    fun applyPageData(
        pageId: String,
        fromRefresh: Boolean = false,
        previousTopId: String? = null,
        previousCount: Int = Int.MAX_VALUE,
        background: Boolean = false,
        generation: Long? = null,
        trace: HistoryLoadTracker? = null,
        timer: LoadPhaseTimings = loadTimer
    ) {
        if (isAdded && view != null && ::clipsPagerAdapter.isInitialized) {
            val state = requireViewModel().aliasCache[pageId]
            val holder = findPageView(pageId)
            // Whether the list is scrolled close enough to the top to follow new content.
            val nearTop: Boolean
            if (holder != null) {
                val recyclerView = holder.recyclerView3
                // A list that cannot scroll up is at the top. Without a staggered grid, the scroll
                // offset is compared with the threshold.
                if (recyclerView.canScrollVertically(-1)) {
                    val manager = recyclerView.layoutManager as? StaggeredGridLayoutManager
                    val threshold = (scrollTopThreshold.value as Number).toInt()
                    if (manager == null) {
                        nearTop = recyclerView.computeVerticalScrollOffset() <= threshold
                    } else {
                        // For a staggered grid, only first-visible positions below spanCount
                        // count, which are items of the first row. The offset is paddingTop minus
                        // their highest decorated top. With padding 16 and tops -40 and 8 the
                        // offset is 56, which is near the top only if the threshold is at least
                        // 56.
                        val spanCount = manager.spanCount
                        val positions = IntArray(spanCount) { -1 }
                        manager.findFirstVisibleItemPositions(positions)
                        val firstRow = ArrayList<Int>()
                        for (i in 0 until spanCount) {
                            val position = positions[i]
                            if (position >= 0 && position < manager.spanCount) {
                                firstRow.add(position)
                            }
                        }
                        val views = ArrayList<View>()
                        for (position in firstRow) {
                            val itemView = manager.findViewByPosition(position)
                            if (itemView != null) {
                                views.add(itemView)
                            }
                        }
                        val tops = views.map { manager.getDecoratedTop(it) }
                        if (tops.isEmpty()) {
                            nearTop = false
                        } else {
                            val offset = recyclerView.paddingTop - tops.min()
                            nearTop = offset.coerceAtLeast(0) <= threshold
                        }
                    }
                } else {
                    nearTop = true
                }
            } else {
                nearTop = false
            }

            var hasNewTop = false
            // Only refreshes of the default page are checked. New items are taken to be on top
            // when the first unpinned id changed while the old top id is still in the list and
            // unpinned. For example, previous top a and items [pinned p, n, a] give true.
            if (fromRefresh && pageId == PasteListType.Default.id && state != null) {
                val items = state.items
                if (previousTopId != null) {
                    val firstUnpinnedId = items.firstOrNull { !it.unified.isPinned }?.unified?.id
                    if (firstUnpinnedId != null && previousTopId != firstUnpinnedId && items.isNotEmpty()) {
                        hasNewTop = items.any { it.unified.id == previousTopId && !it.unified.isPinned }
                    }
                }
            }

            val hasHolder = holder != null
            val editing = holder != null && holder.adapterState.isEditing()
            // Without a holder the data is simply applied. A background refresh is always
            // suppressed. Otherwise new items on top scroll the list to the top only when the user
            // is near the top and not editing; else they are suppressed.
            var decision = ApplyMode.APPLY
            if (hasHolder) {
                if (!fromRefresh || !background) {
                    if (hasNewTop) {
                        decision = if (!editing && nearTop) {
                            ApplyMode.APPLY_MARK_SEEN_AND_SCROLL_TOP
                        } else {
                            ApplyMode.SUPPRESS
                        }
                    }
                } else {
                    decision = ApplyMode.SUPPRESS
                }
            }
            val suppress = decision == ApplyMode.SUPPRESS

            var boundHolder: ContextMenuPreviewHolder? = null
            // With a trace the holder lookup is timed, and both the submit time and the time to
            // first content are stored. Without a trace, the lookup runs once here.
            if (trace != null) {
                val startNanos = System.nanoTime()
                boundHolder = clipsPagerAdapter.findHolderById(pagerRecyclerView(), pageId, !suppress)
                trace.adapterSubmitMs = HistoryLoadTracker.elapsedMsSince(startNanos)
                trace.firstContentMs = HistoryLoadTracker.elapsedMsSince(trace.startNanos)
            }
            if (boundHolder == null) {
                boundHolder = clipsPagerAdapter.findHolderById(pagerRecyclerView(), pageId, !suppress)
            }

            // A suppressed apply still binds the state to the holder, but it skips the scroll and
            // the follow-up steps below.
            if (suppress && boundHolder != null && state != null) {
                boundHolder.bind(state)
            }
            if (!suppress && boundHolder != null) {
                val recyclerView = boundHolder.recyclerView3
                // Following new content records the current top signature and zeroes errorCode, so
                // the count is seen. updateNewContentOverlay below then receives 0 and hides the
                // new-content banner.
                if (decision == ApplyMode.APPLY_MARK_SEEN_AND_SCROLL_TOP && state != null) {
                    state.prevToken = topItemsSignature(state.items)
                    state.errorCode = 0
                    val manager = recyclerView.layoutManager as? StaggeredGridLayoutManager
                    if (manager != null) {
                        manager.invalidateSpanAssignments()
                        manager.scrollToPositionWithOffset(0, 0)
                    }
                }
                // Near the top of the default page, a pending new-item count is cleared without
                // the scroll of the branch above.
                val markSeen = decision != ApplyMode.APPLY_MARK_SEEN_AND_SCROLL_TOP &&
                    pageId == PasteListType.Default.id && state != null && state.errorCode > 0 && nearTop
                if (markSeen && state != null) {
                    state.prevToken = topItemsSignature(state.items)
                    state.errorCode = 0
                }
                val isScrollTarget = pageId == scrollTargetPageId
                // Scrolls to the top after a search on the current page, for a one-shot scroll
                // target, or when new items were just marked seen.
                if (searchPending && pageId == currentPageId || isScrollTarget || markSeen) {
                    if (pageId == currentPageId) {
                        searchPending = false
                    }
                    if (isScrollTarget) {
                        scrollTargetPageId = null
                    }
                    val manager = recyclerView.layoutManager as? StaggeredGridLayoutManager
                    // An empty list is not scrolled: a pending scroll on an empty list makes the
                    // staggered grid drop its rows without clearing its spans, and the rows of the
                    // next result would be laid out below the old ones, out of sight.
                    if (manager != null && boundHolder.adapterState.itemCount > 0) {
                        manager.invalidateSpanAssignments()
                        manager.scrollToPositionWithOffset(0, 0)
                    }
                }
                recyclerView.post(ClipTaskRunnable(this, recyclerView, boundHolder, 6))
            }
            // The refresh spinner stops only for the current page, and only the default page feeds
            // the new-content banner.
            if (pageId == currentPageId) {
                binding.swipeRefresh.isRefreshing = false
                if (pageId == PasteListType.Default.id) {
                    updateNewContentOverlay(state?.errorCode ?: 0)
                }
            }
            // Only after a real apply for a known generation are the scheduler's queued grants for
            // that generation taken and passed to reloadStalePages.
            if (!suppress && boundHolder != null && generation != null) {
                reloadStalePages(pageLoader.drainPending(generation, pageId) as List<TaskGrant>)
            }
            trace?.logLoadPerf(OperationResult.SUCCESS, timer)
            // grew needs the caller's previousCount; the default Int.MAX_VALUE never grows. For
            // example, 20 rows before and 40 after give true.
            val grew = state != null && state.items.size > previousCount
            val retries = pageRetryCounts[pageId] ?: 0
            // One extra load-more when a page still fits on screen after growing.
            if (!suppress && boundHolder != null && state != null && !state.enabled && state.paused && grew &&
                retries < 1
            ) {
                // The counter allows one extra load-more per page until the next fresh loadPage
                // removes it; the load is posted to the list's queue.
                pageRetryCounts[pageId] = retries + 1
                boundHolder.recyclerView3.post(ClipTaskRunnable(boundHolder, this, pageId, 5))
                return
            }
        } else {
            trace?.logLoadPerf(OperationResult.STALE, timer)
        }
    }

    /**
     * Turns search mode on, optionally clearing the input first. Focus is requested through a
     * runnable posted to the input's queue.
     */
    fun showSearch(clearText: Boolean, requestFocus: Boolean) {
        requireViewModel().setSearching(false)
        val input = binding.searchBar.searchInput as EditText
        if (clearText) {
            input.text.clear()
        }
        setSearchMode(true)
        val searchInput: View = binding.searchBar.searchInput as EditText
        if (requestFocus) {
            searchInput.post(MultiTaskRunnable(this, searchInput, 15))
        }
    }

    /**
     * Waits up to the readiness timeout, then picks the page. With no id and no title it is the
     * default page. Otherwise it is the single deletable, unlocked page matching collectionId, or
     * collectionTitle when no id is given; zero or several matches return false.
     */
    suspend fun openCollection(keyword: String?, collectionId: String?, collectionTitle: String?): Boolean {
        if (!awaitReady()) {
            return false
        }
        if (!::homeCollectionsTabAdapter.isInitialized) {
            LogUtil.logError("Collection tab adapter is not initialized", "ClipsFragment", null)
            return false
        }
        if (!::clipsPagerAdapter.isInitialized || (clipsPagerAdapter.list as List<CollectionsItem>).isEmpty()) {
            LogUtil.logError("Pager adapter is not populated", "ClipsFragment", null)
            return false
        }
        val pages = (clipsPagerAdapter.list as List<CollectionsItem>)
        val index: Int? = if (collectionId == null && collectionTitle == null) {
            val defaultIndex = pages.indexOfFirst { it.id == PasteListType.Default.id }
            if (defaultIndex < 0) null else defaultIndex
        } else {
            pages.indices.filter { i ->
                val collection = pages[i]
                collection.canDelete && !collection.isLocked &&
                    (if (collectionId != null) collection.id == collectionId else collection.title == collectionTitle)
            }.singleOrNull()
        }
        if (index == null) {
            return false
        }
        // Search is left and the page index reset before switching, so the target opens
        // unfiltered. An instant page switch loads through the pager callback; staying on the same
        // page reloads directly.
        exitSearch()
        getOrCreatePageState(pages[index].id).pageIndex = 0
        exitEdit()
        if (binding.viewPager.currentItem != index) {
            binding.viewPager.setCurrentItem(index, false)
        } else {
            reloadData()
        }
        // The optional keyword runs as a search on the opened page.
        if (!keyword.isNullOrEmpty()) {
            performSearch(keyword)
        }
        binding.viewPager.post(PageTaskRunnable(this, 13))
        return true
    }

    /**
     * The sync icon rotation is restarted when visible. pendingResumeCheck is set before the sync
     * check, which runs now only when the window has focus; otherwise the flag waits for the next
     * checkSyncState.
     */
    override fun onResume() {
        super.onResume()
        viewLifecycleOwner.lifecycleScope.launch { MultiTaskContinuation2(7).run() }
        viewLifecycleOwner.lifecycleScope.launch(block = ClipsFragmentTask(this, null, 7))
        lifecycleScope.launch(block = ClipsFragmentTask(this, null, 8))
        if (binding.syncIcon.visibility == View.VISIBLE) {
            startRotateAnimation()
        }
        pendingResumeCheck = true
        val activity = activity
        if (activity != null && activity.hasWindowFocus()) {
            checkSyncState()
        }
    }

    /**
     * Creates a page's state on first use, named by its page id. enabled is recomputed on every
     * call from the folder list: true only when a folder with this id is locked, and false for
     * pages not in the list.
     */
    fun getOrCreatePageState(pageId: String): ClipSyncState {
        val pages = requireViewModel().aliasCache
        val collections = requireViewModel().foldersLive.value ?: emptyList()
        var state = pages[pageId]
        if (state == null) {
            state = ClipSyncState()
            state.name = pageId
            pages[pageId] = state
        }
        val collection = collections.firstOrNull { it.id == pageId }
        state.enabled = collection != null && collection.isLocked
        return state
    }

    /**
     * Only the current page id is saved; onViewModelReady reads it back.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        outState.putString("current_page_id", currentPageId)
    }

    /**
     * Looks first in the adapter's map of bound holders, then at the page's pager position.
     * Returns null when the adapter is not set, the page id is unknown, or the page has no bound
     * holder.
     */
    fun findPageView(pageId: String): ContextMenuPreviewHolder? {
        if (!::clipsPagerAdapter.isInitialized) {
            return null
        }
        val cached = (clipsPagerAdapter.data as Map<String, ContextMenuPreviewHolder>)[pageId]
        if (cached != null) {
            return cached
        }
        val index = (clipsPagerAdapter.list as List<CollectionsItem>).indexOfFirst { it.id == pageId }
        if (index == -1) {
            return null
        }
        val holder = pagerRecyclerView().findViewHolderForAdapterPosition(index)
        return holder as? ContextMenuPreviewHolder
    }

    /**
     * ViewPager2 keeps its pages in an internal RecyclerView as its first child.
     */
    fun pagerRecyclerView(): RecyclerView = binding.viewPager.getChildAt(0) as RecyclerView

    /**
     * Waits for readiness, opens search without clearing, writes the keyword into the input,
     * cancels any pending search job and searches at once.
     */
    suspend fun performSearch(keyword: String) {
        if (!awaitReady()) {
            return
        }
        LogUtil.logVerbose("performSearch called with keyword: $keyword", "ClipsFragment")
        showSearch(false, false)
        (binding.searchBar.searchInput as EditText).setText(keyword)
        searchJob?.cancel()
        search(keyword)
    }

    /**
     * At most one sync check runs at a time. A call while one is active is dropped and leaves
     * pendingResumeCheck unchanged; otherwise the flag is consumed and passed on.
     */
    fun checkSyncState() {
        val job = syncCheckJob
        if (job == null || !job.isActive) {
            val context = context ?: return
            val resumed = pendingResumeCheck
            pendingResumeCheck = false
            syncCheckJob = viewLifecycleOwner.lifecycleScope.launch {
                ClipsFragmentSyncCoroutine(context, this@ClipsFragment, resumed).run()
            }
        }
    }

    /**
     * Fresh foreground load of the current page with the active query, using the generation from
     * nextLoadRequest or the scheduler's own.
     */
    fun reloadData() {
        if (!isAdded) {
            logError("reloadData")
            return
        }
        val request = nextLoadRequest(currentPageId)
        loadPage(request?.generation ?: pageLoader.generation, currentPageId, searchQuery, false, false)
    }

    /**
     * Sort counts as active only on history or collection pages outside search with ascending
     * order. The button is tinted when any content type is set or the sort is active; otherwise it
     * uses the setting icon tint.
     */
    fun updateFilterIndicator() {
        if (!isAdded) {
            return
        }
        val filter = requireViewModel().filterState.value ?: HomeViewOptions()
        val types = filter.contentTypes
        val pageId = currentPageId
        val source: PageSource = when (pageId) {
            PasteListType.AliasUSER.id -> UserAliasSource
            PasteListType.AliasBuiltIn.id -> BuiltInAliasSource
            PasteListType.Default.id -> HistorySource(null)
            else -> HistorySource(pageId)
        }
        val sortActive = searchQuery == null && source is HistorySource && filter.ascending
        val active = !(types.isEmpty() && !sortActive)
        val filterView = binding.filterButton
        filterView.setImageResource(R.drawable.icon_filter)
        filterView.setBadge(types.size, sortActive)
        filterView.imageTintList = ContextCompat.getColorStateList(
            requireContext(),
            if (active) R.color.colorPrimary else R.color.setting_icon
        )
    }

    /**
     * Icon, description and the global searchActive flag are written on every call. The card's
     * visibility and animation change only when the mode differs from the last call.
     */
    fun updateSearchButton(enabled: Boolean, animate: Boolean) {
        val unchanged = searchMode == enabled
        searchMode = enabled
        binding.searchButton.setImageResource(
            if (enabled) R.drawable.icon_close_floating else R.drawable.icon_search_floating
        )
        binding.searchButton.contentDescription = getString(if (enabled) R.string.close else R.string.search)
        ClipsEvents.searchActive.value = enabled
        if (unchanged) return
        val searchCard: View = binding.searchBar.searchCard as MaterialCardView
        // The card slides in the direction that matches the layout direction; RTL layouts use
        // LEFT_TO_RIGHT.
        val direction = if (searchCard.layoutDirection == View.LAYOUT_DIRECTION_RTL) {
            AnimationDirection.LEFT_TO_RIGHT
        } else {
            AnimationDirection.RIGHT_TO_LEFT
        }
        if (enabled) {
            searchCard.visibility = View.VISIBLE
            if (animate) {
                searchBarAnimator.show(searchCard, direction, DensityUtil.dpToPx(24))
                return
            }
            searchBarAnimator.cancel()
            searchCard.alpha = 1.0f
            searchCard.translationX = 0.0f
            return
        }
        // Hiding animates only when the card is visible; otherwise it is hidden at once and its
        // alpha and offset are reset for the next show.
        if (animate && searchCard.visibility == View.VISIBLE) {
            searchBarAnimator.hide(searchCard, direction, DensityUtil.dpToPx(24), CameraQuirkTask(searchCard, 20))
            return
        }
        searchBarAnimator.cancel()
        searchCard.visibility = View.GONE
        searchCard.alpha = 1.0f
        searchCard.translationX = 0.0f
    }

    /**
     * The banner is hidden while the current page is in edit mode or the count is 0.
     */
    fun updateNewContentOverlay(count: Int) {
        if (!::overlayStack.isInitialized) {
            return
        }
        val holder = currentPageView()
        val editing = holder != null && holder.adapterState.isEditing()
        val state: BannerState = if (count > 0 && !editing) NewContent(count) else HiddenState
        overlayStack.update("new_content", state)
    }

    /**
     * Redraws only the adapter row holding clipId; nothing happens when the page has no holder or
     * the clip is not shown.
     */
    fun refreshClipItem(pageId: String, clipId: String) {
        val holder = findPageView(pageId) ?: return
        val adapter = holder.adapterState
        val index = adapter.items().indexOfFirst { entry ->
            ((entry as FlaggedValue).value as ClipPreviewContainer?)?.unified?.id == clipId
        }
        if (index >= 0) {
            adapter.notifyItemChanged(index)
        }
    }

    /**
     * When the view model already matches the requested mode, only the button is synced. Otherwise
     * the method records whether the switch happened while resumed, clears the last query,
     * snapshots the search state, sets readyFlag and refreshes the view model.
     */
    fun setSearchMode(enabled: Boolean) {
        if (requireViewModel().isReady() == enabled) {
            updateSearchButton(enabled, false)
            return
        }
        searchToggledWhileResumed = lifecycle.currentState >= Lifecycle.State.RESUMED
        val viewModel = requireViewModel()
        val searchState = viewModel.searchState
        if (viewModel.isReady() == enabled) {
            return
        }
        LogUtil.logVerbose("Setting search mode to: $enabled", "ClipsViewModel")
        viewModel.searchSession.lastQuery = null
        if (!enabled) {
            LogUtil.logVerbose("Exiting search mode", "ClipsViewModel")
            viewModel.displayState = SearchState.snapshot(searchState)
        } else {
            LogUtil.logVerbose("Entering search mode but no query, showing tab data", "ClipsViewModel")
            viewModel.displayState = SearchState.snapshot(searchState)
        }
        viewModel.readyFlag.value = enabled
        viewModel.refresh()
    }

    /**
     * Saving runs in SaveClipTask with the item's preview and the chosen target.
     */
    fun saveClip(item: UnifiedHistoryItem, target: SaveTarget) {
        val preview = item.preview()
        ViewUtils.hideKeyboard(binding.rootLayout)
        lifecycleScope.launch(block = SaveClipTask(this, item, preview, target, null, 6))
    }

    fun scrollToTop() {
        if (view != null && isAdded) {
            currentPageView()?.recyclerView3?.scrollToPosition(0)
            return
        }
        logError("scrollToTop")
    }

    /**
     * Sets searchPending so the next apply of the current page scrolls to the top; a blank keyword
     * clears the query instead of searching.
     */
    fun search(keyword: String) {
        LogUtil.logVerbose("search: $keyword", "ClipsFragment")
        searchPending = true
        applySearchQuery(if (keyword.isBlank()) null else keyword)
    }

    /**
     * Pull-to-refresh stays off while the view model's searching flag is true, and the view is
     * written only when its state changes.
     */
    fun updateRefreshEnabled(enabled: Boolean) {
        if (::clipsPagerAdapter.isInitialized) {
            val refreshEnabled = enabled && requireViewModel().searchingFlagLive.value != true
            if (binding.swipeRefresh.isEnabled != refreshEnabled) {
                binding.swipeRefresh.isEnabled = refreshEnabled
            }
        }
    }

    /**
     * A second request while the dialog is showing is ignored, so one confirmation cannot stack on
     * another.
     */
    fun showDeleteDialog(message: String, onConfirm: () -> Unit) {
        val dialog: Dialog? = deleteDialog
        if (dialog != null && dialog.isShowing) {
            return
        }
        val builder = AlertDialog.Builder(requireContext())
        builder.setTitle(R.string.prompt)
        builder.setMessage(message)
        builder.setPositiveButton(R.string.delete, ConfirmClickListener(onConfirm, 0))
        builder.setNegativeButton(R.string.cancel, DismissClickListener(1))
        deleteDialog = builder.show()
    }

    /**
     * Starts SyncRecordTask and shows a popup under the sync status view. It lists the IPv4
     * addresses of transferable interfaces, a blank spacer, and the last sync record when signed
     * in or the no-records text otherwise.
     */
    fun showSyncRecordPopup() {
        val recordStore = SyncModule.recordStore
        lifecycleScope.launch(block = SyncRecordTask(this, recordStore, null))
        val addresses = getTransferableIps().filterIsInstance<IpAddress.V4>().map {
            // InetAddress.toString() puts a slash before the address, which the replace removes.
            InetAddress.getByAddress(it.addr.octets).toString().replace("/", "")
        }
        val lines = ArrayList(addresses.map { "IP: $it" })
        lines.add(" ")
        if (AccountSession.isSignedIn()) {
            val record = recordStore.status.lastRecord.value as SyncRecord?
            lines.add(record?.description ?: getString(R.string.no_sync_records))
        } else {
            lines.add(getString(R.string.no_sync_records))
        }
        val inflater = context?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as? LayoutInflater
        val contentView = inflater?.inflate(R.layout.layout_pup_async_record, null)
        val popup = PopupWindow(contentView, -2, -2)
        popup.isOutsideTouchable = true
        popup.isFocusable = true
        // Dims the screen while the popup is shown.
        val dimView = View(requireContext())
        dimView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        dimView.setBackgroundColor(387389235)
        // The dim view is added to the decor root and handed to the dismiss listener with that
        // root.
        val rootView = requireActivity().window.decorView.rootView as ViewGroup
        rootView.addView(dimView)
        if (contentView != null) {
            val list = contentView.findViewById<RecyclerView>(R.id.pop_text)
            if (list != null) {
                list.adapter = syncRecordAdapter
                list.layoutManager = LinearLayoutManager(requireContext())
                syncRecordAdapter.setItems(lines)
            }
        }
        val anchor = binding.syncStatusView
        val location = IntArray(2)
        anchor.getLocationOnScreen(location)
        popup.contentView.measure(0, 0)
        // The popup's top is placed just under the anchor: an anchor at screen y 200 with height
        // 48 puts it at y 248.
        popup.showAtLocation(anchor, 49, 0, anchor.height + location[1])
        popup.setOnDismissListener(PopupDismissListener(rootView, dimView))
    }

    /**
     * Reloads pages granted by the scheduler, skipping locked ones. A page marked done always
     * reloads. Otherwise it reloads only when it has no active job and no more rows to fetch.
     */
    fun reloadStalePages(requests: List<TaskGrant>) {
        for (request in requests) {
            val state = getOrCreatePageState(request.pageId)
            if (!state.enabled) {
                if (state.status?.isActive == true && !state.done || state.hasMore && !state.done) {
                    continue
                }
                loadPage(request.generation, request.pageId, searchQuery, false, false)
            }
        }
    }

    /**
     * Clearing first keeps repeated onResume calls from stacking animations; the rotation turns
     * once per second and repeats without end.
     */
    fun startRotateAnimation() {
        binding.syncIcon.clearAnimation()
        val animation: Animation = RotateAnimation(
            0.0f, 360.0f,
            Animation.RELATIVE_TO_SELF, 0.5f,
            Animation.RELATIVE_TO_SELF, 0.5f
        )
        animation.duration = 1000L
        animation.repeatCount = -1
        binding.syncIcon.startAnimation(animation)
    }

    /**
     * Updates the alias in the cached item, marks the other pages dirty, reapplies this page and
     * redraws the changed row.
     */
    fun updateAlias(pageId: String, clipId: String, alias: String?) {
        val state = requireViewModel().aliasCache[pageId] ?: return
        state.items.firstOrNull { it.unified.id == clipId }?.alias = alias
        clearSelection(pageId)
        applyPageData(pageId)
        refreshClipItem(pageId, clipId)
    }

    /**
     * The view model is taken from the activity, so its page cache outlives this fragment's view.
     * The saved page id is restored before any listeners or loads start. Most click listeners are
     * throttled to one click per 500 ms.
     */
    override fun onViewModelReady(bundle: Bundle?) {
        viewModel = ViewModelProvider(requireActivity())[ClipsViewModel::class.java]
        arguments?.getBoolean("need_get_data_from_clipboard", false)
        currentPageId = bundle?.getString("current_page_id") ?: currentPageId
        ViewUtils.setThrottledClickListener(binding.syncStatusView, 500L, ClipsClickAction(this, 4))
        ViewUtils.setThrottledClickListener(binding.syncIcon, 500L, ClipsClickAction(this, 10))
        (binding.searchBar.searchInput as EditText).setOnEditorActionListener(SearchEditorActionListener(this, 2))
        ViewUtils.setThrottledClickListener((binding.searchBar.clearButton as ImageButton), 500L, ClipsClickAction(this, 0))
        ViewUtils.setThrottledClickListener(binding.moreButton, 500L, ClipsClickAction(this, 1))
        ViewUtils.setThrottledClickListener(binding.actionButton, 500L, ClipsClickAction(this, 2))
        ViewUtils.setThrottledClickListener(binding.searchButton, 500L, ClipsClickAction(this, 3))
        (binding.searchBar.searchInput as EditText).addTextChangedListener(SearchTextWatcher(this, 2))
        collectOnLifecycle(ClipsEvents.searchRequests) { keyword -> performSearch(keyword) }
        requireViewModel().foldersLive.observe(viewLifecycleOwner, ObserverAdapter(ClipsClickAction(this, 5), 0))
        viewLifecycleOwner.lifecycleScope.launch(block = ClipsFragmentTask(this, null, 2))
        collectOnLifecycle(ClipsEvents.refreshRequests) { enabled -> ClipsUpdateCoroutine.reloadOnBroadcast(this, enabled) }
        requireViewModel().syncStatus.observe(viewLifecycleOwner, ObserverAdapter(ClipsClickAction(this, 6), 0))
        requireViewModel().searchingFlagLive.observe(viewLifecycleOwner, ObserverAdapter(ClipsClickAction(this, 7), 0))
        requireViewModel().collectionChanges.observe(
            viewLifecycleOwner,
            ObserverAdapter(ClipsClickAction(this, 8), 0)
        )
        requireViewModel().filterState.observe(viewLifecycleOwner, ObserverAdapter(ClipsClickAction(this, 9), 0))
        viewLifecycleOwner.lifecycleScope.launch(block = ClipsFragmentTask(this, null, 5))
        requireViewModel().messages.observe(viewLifecycleOwner, ObserverAdapter(MessageAction(6), 0))
        val tabAdapter = CollectionsAdapter2(TabSpacing(8.0f))
        tabAdapter.onItemClick = ClipsFragmentCallbacks(this)
        homeCollectionsTabAdapter = tabAdapter
        ViewUtils.setThrottledClickListener(binding.filterButton, 500L, ClipsClickAction(this, 11))
        val tabs = binding.collectionTabs
        tabs.layoutManager = LinearLayoutManager(tabs.context, LinearLayoutManager.HORIZONTAL, false)
        tabs.adapter = homeCollectionsTabAdapter
        tabs.itemAnimator = null
        val swipeRefresh = binding.swipeRefresh
        swipeRefresh.setOnRefreshListener(ClipsFragmentCallbacks(this))
        swipeRefresh.setOnChildScrollUpCallback(ClipsFragmentCallbacks(this))
        // The pager adapter binds pages through pageBinder. offscreenPageLimit 1 keeps one
        // neighbour page bound on each side, which findPageView can then find.
        clipsPagerAdapter = ReorderAdapter(pageBinder)
        val viewPager = binding.viewPager
        viewPager.adapter = clipsPagerAdapter
        viewPager.offscreenPageLimit = 1
        viewPager.registerOnPageChangeCallback(pageChangeCallback)

        // Order is priority — top overlay wins.
        overlayStack = OverlayStack(
            listOf(
                OverlayEntry("sync_progress", binding.syncProgressBanner),
                OverlayEntry("new_content", binding.newContentBanner),
                OverlayEntry("cloud_locked", binding.cloudLockedBanner),
                OverlayEntry("sync_failed", binding.syncFailedBanner),
            )
        )
        // The sync progress banner takes no clicks or focus; the other three banners each get a
        // click listener.
        binding.syncProgressBanner.isClickable = false
        binding.syncProgressBanner.isFocusable = false
        binding.newContentBanner.setOnClickListener(OverlayClickListener(this, 1))
        binding.cloudLockedBanner.setOnClickListener(OverlayClickListener(this, 2))
        binding.syncFailedBanner.setOnClickListener(OverlayClickListener(this, 3))
        viewLifecycleOwner.lifecycleScope.launch(block = ClipsFragmentTask(this, null, 12))
        // Banner and home prompt services are taken from the Hilt entry point on the application
        // context.
        val applicationContext = requireContext().applicationContext
        val entryPoint = EntryPoints.get(applicationContext, HomeEntryPoint::class.java)
        val bannerRepository = entryPoint.bannerRepository()
        val bannerActionHandler = entryPoint.bannerActionHandler()
        val promptSource = entryPoint.homePromptSource()
        val promptSettings = entryPoint.homePromptSettings()
        binding.bannerStrip.bindBanners(
            viewLifecycleOwner,
            ScopedBannerFlow(bannerRepository.banners, BannerScope.HOME, 1),
            ViewActionCallback(bannerActionHandler, this, 10)
        )
        lifecycleScope.launch(block = HomePromptTask(this, promptSource, promptSettings, null))
        binding.infoButton.setOnClickListener(OverlayClickListener(this, 0))
        // The setup task runs only while the "isFirstLaunch" preference is unset or true; the flag
        // is then written false with apply().
        if (requireContext().getSharedPreferences("PREFERENCE", Context.MODE_PRIVATE).getBoolean("isFirstLaunch", true)) {
            val manager = AppGlobals.clipManager
            lifecycleScope.launch(Dispatchers.IO, block = ClipsSetupTask(this, manager, null, 11))
            val editor = requireContext().getSharedPreferences("PREFERENCE", Context.MODE_PRIVATE).edit()
            editor.putBoolean("isFirstLaunch", false)
            editor.apply()
        }
        val context = context
        if (context != null) {
            lifecycleScope.launch(block = ClipsSetupTask(context, null, 12))
        }
        // The fragment is added to the shared sync observer list once, even if this runs again.
        val listeners = SyncStatusObservers.observers
        if (!listeners.contains(this)) {
            listeners.add(this)
        }
        lifecycleScope.launch(block = ClipsFragmentTask(this, null, 6))
    }

    /**
     * Redraws both the old and the new tab for the selection change, then centres the new tab with
     * up to 5 retries.
     */
    fun selectTab(index: Int) {
        val adapter = homeCollectionsTabAdapter
        val previous = adapter.selectedPosition
        if (previous != index) {
            adapter.selectedPosition = index
            adapter.notifyItemChanged(previous)
            adapter.notifyItemChanged(index)
        }
        scrollToHomeTab(index, 5)
    }

    override fun getLayoutId(): Int = R.layout.fragment_clips

    /**
     * Polls every 50 ms until isFragmentReady or 3000 ms have passed, about 60 checks. On timeout
     * it logs which readiness condition still fails and returns false.
     */
    suspend fun awaitReady(): Boolean {
        var waited = 0
        while (!isFragmentReady(this) && waited < 3000) {
            delay(50L)
            waited += 50
        }
        if (!isFragmentReady(this)) {
            val pagerPopulated = ::clipsPagerAdapter.isInitialized && (clipsPagerAdapter.list as List<CollectionsItem>).isNotEmpty()
            LogUtil.logError(
                "Fragment initialization timeout after " + waited + "ms, isAdded=" + isAdded +
                    ", hasView=" + (view != null) + ", hasViewModel=" + (viewModel != null) +
                    ", pagerPopulated=" + pagerPopulated,
                "ClipsFragment",
                null
            )
            return false
        }
        LogUtil.logVerbose("Fragment initialized after " + waited + "ms", "ClipsFragment")
        return true
    }

    override fun initViews() {}

    /**
     * While search is active, this exits search and returns true; otherwise it returns false.
     */
    override fun shouldPostDelay(): Boolean {
        if (requireViewModel().isReady()) {
            exitSearch()
            return true
        }
        return false
    }

    /**
     * Makes every earlier load stale. It raises requestGeneration and the scheduler generation,
     * cancels every cached page's job, resets the scheduler to this page and asks it for a
     * foreground grant, which may be null. It also starts a fresh LoadPhaseTimings.
     */
    fun nextLoadRequest(pageId: String): TaskGrant? {
        requestGeneration += 1L
        for (state in requireViewModel().aliasCache.values) {
            state.status?.cancel()
        }
        val scheduler = pageLoader
        scheduler.generation += 1L
        scheduler.currentKey = pageId
        scheduler.paused = false
        scheduler.activeKeys.clear()
        val request = scheduler.tryAcquire(pageId, DispatchMode.FOREGROUND)
        loadTimer = LoadPhaseTimings(5)
        return request
    }

    /**
     * Sets the clip's folder in the page cache, then reapplies the page. Only when the clip stayed
     * in place is its row redrawn.
     */
    fun updateCollectionFolder(pageId: String, clipId: String, folder: CollectionFolder?) {
        val state = requireViewModel().aliasCache[pageId] ?: return
        state.items.firstOrNull { it.unified.id == clipId }?.collectionFolder = folder
        val pageIndex = (clipsPagerAdapter.list as List<CollectionsItem>).indexOfFirst { it.id == pageId }
        var removed = false
        // Collection tabs drop the clip instead of updating it in place.
        if (pageIndex > 0) {
            state.items = state.items.filterTo(ArrayList()) { it.unified.id != clipId }
            removed = true
        }
        clearSelection(pageId)
        applyPageData(pageId)
        if (!removed) {
            refreshClipItem(pageId, clipId)
        }
    }

    /**
     * A changed query marks every other page dirty, so they reload later with it. The current page
     * always gets a fresh request.
     */
    fun applySearchQuery(query: String?) {
        val unchanged = searchQuery == query
        searchQuery = query
        if (!unchanged) {
            requireViewModel().aliasCache.forEach { (id, state) ->
                if (id != currentPageId) {
                    state.done = true
                }
            }
        }
        val request = nextLoadRequest(currentPageId)
        loadPage(request?.generation ?: pageLoader.generation, currentPageId, query, false, false)
    }

    /**
     * When the tab view is not laid out yet, it scrolls to the position and posts a retry while
     * retries remain. Otherwise it centres the tab: left 300, width 100 and strip width 400 give
     * 350 - 200 = 150 pixels to the right.
     */
    fun scrollToHomeTab(index: Int, retries: Int) {
        val manager = binding.collectionTabs.layoutManager as? LinearLayoutManager ?: return
        val targetView = manager.findViewByPosition(index)
        if (targetView == null) {
            if (retries > 0) {
                binding.collectionTabs.scrollToPosition(index)
                binding.collectionTabs.post(TabScrollRunnable(this, index, retries, 0))
            }
            return
        }
        val delta = targetView.left + targetView.width / 2 - binding.collectionTabs.width / 2
        if (delta != 0) binding.collectionTabs.scrollBy(delta, 0)
    }

    /**
     * Cancels the search job first, so no late search overrides the exit. A query still set is
     * cleared with a reload of the current page before the input is cleared and the keyboard
     * hidden.
     */
    fun exitSearch() {
        searchJob?.cancel()
        searchPending = false
        setSearchMode(false)
        if (searchQuery != null) {
            applySearchQuery(null)
        }
        val input = binding.searchBar.searchInput as EditText
        input.clearFocus()
        input.text.clear()
        (input.context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)
            ?.hideSoftInputFromWindow(input.windowToken, 0)
    }

    /**
     * Only a color preview converts; any other preview copies nothing. The chosen format's text is
     * copied through ClipActionTask.
     */
    fun copyColorAs(option: ColorCopyOption, preview: ClipPreviewItem?) {
        val color = preview as? ClipPreviewItem.Color
        val convertStr = color?.inner?.let { inner ->
            when (option) {
                ColorCopyOption.HEX -> convertColorToHex(inner)
                ColorCopyOption.RGB -> convertColorToRgb(inner)
                ColorCopyOption.CMYK -> convertColorToCmyk(inner)
                ColorCopyOption.HSB -> convertColorToHsb(inner)
                ColorCopyOption.HSL -> convertColorToHsl(inner)
            }
        }
        if (convertStr != null) {
            LogUtil.logVerbose("convert color $convertStr", "ClipsFragment")
            val context = requireContext()
            lifecycleScope.launch { ClipActionTask(null, clipboardManager(), convertStr, context).invokeSuspend() }
        }
    }

    fun currentPageState(): ClipSyncState? =
        requireViewModel().aliasCache[currentPageId]

    /**
     * Finds the page holder that contains the pressed view. It takes the pending clip when one is
     * set, or else the item at the menu position. Built-in alias entries get no menu. The pending
     * ids are cleared on every path.
     */
    override fun onCreateContextMenu(menu: ContextMenu, v: View, menuInfo: ContextMenu.ContextMenuInfo?) {
        val info = menuInfo as? AdapterView.AdapterContextMenuInfo
        if (info == null) {
            pendingContextClipId = null
            pendingContextPageId = null
            return
        }
        val holder: ContextMenuPreviewHolder? = if (::clipsPagerAdapter.isInitialized) {
            val recyclerView = pagerRecyclerView()
            val itemView = recyclerView.findContainingItemView(v)
            val viewHolder = if (itemView == null) null else recyclerView.getChildViewHolder(itemView)
            viewHolder as? ContextMenuPreviewHolder
        } else {
            null
        }
        val holderPageId = holder?.pendingKey
        if (holder != null && holderPageId != null) {
            val pendingPageId = pendingContextPageId
            // A pending page id set for another page skips the menu and falls through to the
            // clearing at the end.
            if (pendingPageId == null || pendingPageId == holderPageId) {
                val pendingClipId = pendingContextClipId
                val entry: FlaggedValue? = if (pendingClipId != null) {
                    holder.adapterState.items().firstOrNull { ((it as FlaggedValue).value as ClipPreviewContainer).unified.id == pendingClipId } as FlaggedValue?
                } else {
                    holder.adapterState.items().getOrNull(info.position) as FlaggedValue?
                }
                if (entry == null) {
                    pendingContextClipId = null
                    pendingContextPageId = null
                    return
                }
                val data = entry.value
                pendingContextClipId = null
                pendingContextPageId = null
                val container = data as ClipPreviewContainer
                if (container.builtInAlias == null) {
                    val uh = container.unified
                    contextMenuContainer = container
                    contextItem = uh
                    contextPageId = holderPageId
                    val clip = (uh as? UnifiedHistoryItem.Clip)?.item
                    // Each category gets its own group id, its index plus 1, so the dividers
                    // enabled from API 28 separate the categories.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        menu.setGroupDividerEnabled(true)
                    }
                    // True while only the built-in lists exist, i.e. there is no user collection.
                    val noUserCollections = homeCollectionsTabAdapter.items().size <= PasteListType.entries.size
                    // A history clip uses its first preview; other items use their own preview.
                    val clipping = clip?.let { ClipUtilsKt.firstPreview(it) } ?: uh.preview()
                    val deviceStatus = ArrayList<PairedDeviceConnectivity>()
                    // Connectivity of each paired device is read once here. The quick-copy labels
                    // start from this snapshot.
                    for (device in ClipFolderService.deviceIds.value as List<ClipDevice>) {
                        deviceStatus.add(PairedDeviceConnectivity(device, ClipFolderService.getStatus(device.id)))
                    }
                    // Menu flags: whether the item is locked, whether OCR is not OFF, whether any
                    // device exists, whether collection actions apply (a current folder or any
                    // user collection), and whether printing is available.
                    val menuContext = PreviewStateFactory.buildPreviewState(
                        uh,
                        clipping,
                        container.isLocked,
                        (ocrStateLazy.value as ClipOcr).currentState != OcrState.OFF,
                        deviceStatus.isNotEmpty(),
                        container.collectionFolder != null || !noUserCollections,
                        isPrintAvailable(requireContext())
                    )
                    @Suppress("UNCHECKED_CAST")
                    val groups = MenuActionFilter.groupByCategory(MenuActionFilter.filterActions(menuContext, NavTarget.HOME, emptySet<MenuAction>())) as List<List<MenuAction>>
                    for ((index, group) in groups.withIndex()) {
                        val groupId = index + 1
                        for (action in group) {
                            @Suppress("UNCHECKED_CAST")
                            val saveTargets = menuContext.saveTargets as List<SaveTarget>
                            val unified = container.unified
                            when (action) {
                                MenuAction.OPEN_LINK -> {
                                    menu.add(groupId, R.id.open_in_browser, 0, R.string.open)
                                }
                                MenuAction.PREVIEW_WINDOW -> {
                                    menu.add(groupId, R.id.open_in_preview_window, 0, R.string.open_in_preview_window)
                                }
                                MenuAction.COPY -> {
                                    menu.add(groupId, R.id.copy, 0, R.string.copy)
                                }
                                // Each text segment becomes an item of group 101 with its index as
                                // id. The ParcelableSegment in its intent is read back in
                                // onContextItemSelected.
                                MenuAction.COPY_MORE -> {
                                    if (clipping is ClipPreviewItem.PlainText) {
                                        val copyMoreMenu = menu.addSubMenu(groupId, R.id.copyMore, 0, R.string.copy_more)
                                        clipping.inner.segments.forEachIndexed { idx, seg ->
                                            val segmentItem = copyMoreMenu.add(101, idx, 0, seg.description)
                                            val intent = Intent()
                                            intent.putExtra("segment", ParcelableSegment(seg.type, seg.value, seg.description))
                                            segmentItem.intent = intent
                                        }
                                    }
                                }
                                // Copy-as items use the preview's index as id in group 100, so the
                                // handler can index previews with it. Previews that are neither
                                // plain nor rich text get no item but keep their index.
                                MenuAction.COPY_AS -> {
                                    if (clip != null) {
                                        val copyAsMenu = menu.addSubMenu(groupId, R.id.copy_as, 0, R.string.copy_as)
                                        clip.previews.forEachIndexed { idx, pi ->
                                            if (pi is ClipPreviewItem.PlainText) {
                                                copyAsMenu.add(100, idx, 0, requireContext().getString(R.string.plain_text))
                                            } else if (pi is ClipPreviewItem.RichText) {
                                                copyAsMenu.add(100, idx, 0, descriptorLabel(pi.inner.data.descriptor))
                                            }
                                        }
                                    }
                                }
                                // Color formats share group 100 with copy-as, and the handler
                                // tries their ids first.
                                MenuAction.COLOR_COPY_AS -> {
                                    val copyColorMenu = menu.addSubMenu(groupId, R.id.copy_color, 0, R.string.copy_as)
                                    copyColorMenu.add(100, R.id.hex, 0, R.string.hex)
                                    copyColorMenu.add(100, R.id.rgb, 0, R.string.rgb)
                                    copyColorMenu.add(100, R.id.hsb, 0, R.string.hsb)
                                    copyColorMenu.add(100, R.id.hsl, 0, R.string.hsl)
                                    copyColorMenu.add(100, R.id.cmyk, 0, R.string.cmyk)
                                }
                                MenuAction.OCR -> {
                                    menu.add(groupId, R.id.ocr_extract_text, 0, R.string.ocr_extract_text)
                                }
                                MenuAction.WORD_PICKER -> {
                                    menu.add(groupId, R.id.word_picker, 0, R.string.word_picker_action)
                                }
                                MenuAction.PIN -> {
                                    if (unified.isPinned) {
                                        menu.add(groupId, R.id.unpin, 0, R.string.unpin_item)
                                    } else {
                                        menu.add(groupId, R.id.pin, 0, R.string.pin_item)
                                    }
                                }
                                MenuAction.EDIT -> {
                                    menu.add(groupId, R.id.edit, 0, R.string.edit)
                                }
                                MenuAction.RENAME -> {
                                    menu.add(groupId, R.id.rename, 0, R.string.rename)
                                }
                                MenuAction.ALIAS -> {
                                    if (container.alias.isNullOrEmpty()) {
                                        menu.add(groupId, R.id.add_alias, 0, R.string.quick_input_alias_add)
                                    } else {
                                        menu.add(groupId, R.id.update_alias, 0, R.string.quick_input_alias_edit)
                                        menu.add(groupId, R.id.remove_alias, 0, R.string.quick_input_alias_delete)
                                    }
                                }
                                // A clip already in a folder gets a remove item naming that
                                // folder. The add or move submenu lists only non-built-in tabs,
                                // keyed by folder id hashCode for group 103.
                                MenuAction.COLLECTION -> {
                                    container.collectionFolder?.let { folder ->
                                        menu.add(
                                            groupId,
                                            R.id.remove_from_collection,
                                            0,
                                            resources.getString(R.string.remove_from_collection, folder.name)
                                        )
                                    }
                                    if (!noUserCollections) {
                                        val collectionsMenu = menu.addSubMenu(
                                            groupId,
                                            R.id.collections,
                                            0,
                                            if (container.collectionFolder == null) R.string.add_to_collection
                                            else R.string.move_to_collection
                                        )
                                        homeCollectionsTabAdapter.items().forEach { folder ->
                                            val builtInIds = PasteListType.entries.map { it.id }
                                            if (builtInIds.none { it == folder.id }) {
                                                collectionsMenu.add(103, folder.id.hashCode(), 0, folder.title)
                                            }
                                        }
                                    }
                                }
                                MenuAction.SHARE -> {
                                    menu.add(groupId, R.id.share, 0, R.string.share)
                                }
                                // One target shows the fixed save_to_downloads item, which the
                                // handler saves to DOWNLOADS. Several targets each get an item
                                // with its own click listener and no menu id.
                                MenuAction.SAVE_TO -> {
                                    if (saveTargets.size == 1) {
                                        menu.add(groupId, R.id.save_to_downloads, 0, R.string.save_to_downloads)
                                    } else {
                                        val target = contextItem
                                        if (target != null) {
                                            val saveToMenu = menu.addSubMenu(groupId, R.id.save_to, 0, R.string.save_to)
                                            for (saveTarget in saveTargets) {
                                                saveToMenu.add(0, 0, 0, saveTargetLabel(requireContext(), saveTarget))
                                                    .setOnMenuItemClickListener(
                                                        MenuItemClickListener(this, target, saveTarget, 0)
                                                    )
                                            }
                                        }
                                    }
                                }
                                // Devices are listed in group 1001 by snapshot index, labelled
                                // with their reachability. Each click listener receives the device
                                // id, its name and the item.
                                MenuAction.QUICK_COPY -> {
                                    val target = contextItem
                                    if (target != null) {
                                        val quickCopyMenu = menu.addSubMenu(
                                            groupId,
                                            R.id.quick_copy_to,
                                            0,
                                            R.string.quick_copy_to
                                        )
                                        for ((idx, dev) in deviceStatus.withIndex()) {
                                            val id = dev.clipDevice.id
                                            val name = dev.clipDevice.displayName()
                                            quickCopyMenu.add(1001, idx, 0, ClipFolderService.markReachable(name, dev.connectivity))
                                                .setOnMenuItemClickListener(QuickCopyClickListener(this, id, name, target))
                                        }
                                        // Refreshes the device connectivity labels while the menu is open.
                                        val generation = ++deviceMenuGeneration
                                        deviceStatusJob?.cancel()
                                        deviceStatusJob = viewLifecycleOwner.lifecycleScope.launch(
                                            block = ClipsMenuCoroutine(generation, this, deviceStatus, quickCopyMenu)
                                        )
                                    }
                                }
                                MenuAction.PLUGINS -> {
                                    menu.add(groupId, R.id.plugin_run, 0, R.string.plugins_title)
                                }
                                MenuAction.INTEGRATIONS -> {}
                                MenuAction.PRINT -> {
                                    menu.add(groupId, R.id.print, 0, R.string.print)
                                }
                                MenuAction.DELETE -> {
                                    menu.add(groupId, R.id.delete, 0, R.string.delete)
                                }
                            }
                        }
                    }
                }
                return
            }
        }
        pendingContextClipId = null
        pendingContextPageId = null
    }

    /**
     * Null when the adapter is not set or the current page's holder is not bound yet.
     */
    fun currentPageView(): ContextMenuPreviewHolder? {
        val currentItem = binding.viewPager.currentItem
        if (::clipsPagerAdapter.isInitialized) {
            val holder = pagerRecyclerView().findViewHolderForAdapterPosition(currentItem)
            if (holder is ContextMenuPreviewHolder) {
                return holder
            }
        }
        return null
    }

    /**
     * Content types are sorted, so the same set gives the same key in any order: types b and a
     * with ascending on give "types=a,b;ascending=true".
     */
    fun buildFilterKey(): String {
        val filter = requireViewModel().filterState.value ?: HomeViewOptions()
        val types = filter.contentTypes.map { it.toString() }
        val contentTypesStr = types.sorted().joinToString(",")
        return "types=" + contentTypesStr + ";ascending=" + filter.ascending
    }

    /**
     * Deletes on the IO dispatcher first. It then drops the clips from the page cache and lowers
     * retryCount by the number removed, never below 0 (3 with 5 removed gives 0). The remaining
     * list is applied by PageItemsUpdateTask, and a main-thread task runs at the end.
     */
    suspend fun removeClips(pageId: String, clipIds: ArrayList<String>) {
        val viewModel = requireViewModel()
        withContext(Dispatchers.IO, DeleteClipsTask(clipIds, viewModel, null, 0))
        val ids = clipIds.toHashSet()
        val state = requireViewModel().aliasCache[pageId]
        if (state != null) {
            val removed = state.items.count { ids.contains(it.unified.id) }
            if (removed != 0) {
                val remaining = state.items.filterTo(ArrayList()) { !ids.contains(it.unified.id) }
                state.retryCount = (state.retryCount - removed).coerceAtLeast(0)
                lifecycleScope.launch(block = PageItemsUpdateTask(state, remaining, this, pageId, null, 1))
            }
        }
        withContext(Dispatchers.Main, ClipsFragmentTask(this, null, 0))
    }

    /**
     * Clears the view model's searching flag; when the fragment is not added, it logs the fragment
     * state instead.
     */
    fun exitEdit() {
        if (isAdded) {
            requireViewModel().setSearching(false)
            return
        }
        logError("exitEdit")
    }

    fun logError(operation: String) {
        LogUtil.logError("$operation  error $this", "ClipsFragment", null)
        // Lists every ClipsFragment the host activity holds, to spot duplicate instances.
        val activity = activity
        if (activity != null) {
            val mainActivity = activity as? MainActivity
            if (mainActivity != null) {
                for (fragment in mainActivity.supportFragmentManager.fragments) {
                    if (fragment is ClipsFragment) {
                        LogUtil.logError("$operation $fragment", "ClipsFragment", null)
                    }
                }
            }
        }
    }

    fun clipboardManager(): ClipboardManager =
        clipboardManagerLazy.value as ClipboardManager

    /**
     * Returns the resolved clip history limit, or null when entitlements fail to load.
     */
    suspend fun clipHistoryLimit(): Any? {
        val context = requireContext()
        val entitlements = EntitlementChecker.loadEntitlements(context, false).getOrNull()
        if (entitlements != null) {
            return EntitlementChecker.resolveLimit(entitlements.clipHistory)
        }
        return null
    }

    /**
     * A load result is current only when generation, query, filter key and request generation all
     * match now. The page's cached state must also be the same object the load wrote to.
     */
    fun isCurrentRequest(result: ClipResult, state: ClipSyncState): Boolean =
        result.generation == pageLoader.generation &&
            result.query == searchQuery &&
            result.filterKey == buildFilterKey() &&
            result.requestGeneration == requestGeneration &&
            requireViewModel().aliasCache[result.pageId] === state

    companion object {
        /**
         * Sync interval in seconds within 15 to 600. A disabled or not-enabled sync, or any
         * interval up to 15, gives 15. For example, 30 gives 30 and 900 gives 600.
         */
        fun resolveSyncIntervalSeconds(intervalSeconds: Int, disabled: Boolean, enabled: Boolean): Long {
            if (!disabled && enabled && intervalSeconds > 15) {
                val clamped: Long = if (intervalSeconds > 600) 600L else intervalSeconds.toLong()
                if (java.lang.Long.compareUnsigned(clamped, 15L) >= 0) {
                    return clamped
                }
            }
            return 15L
        }

        /**
         * Ready means added, with a view and a view model, and a pager adapter that already lists
         * at least one page.
         */
        fun isFragmentReady(fragment: ClipsFragment): Boolean {
            if (fragment.isAdded && fragment.view != null && fragment.viewModel != null) {
                if (fragment::clipsPagerAdapter.isInitialized && (fragment.clipsPagerAdapter.list as List<CollectionsItem>).isNotEmpty()) {
                    return true
                }
            }
            return false
        }

        /**
         * Any query means a search list. Otherwise the source gives the kind: history without a
         * page id is HISTORY and with one is COLLECTION. Any other source throws.
         */
        fun resolveListKind(source: PageSource, query: String?): SearchItemType {
            if (query != null) {
                return SearchItemType.SEARCH
            }
            return when {
                source is HistorySource -> if (source.pageId == null) SearchItemType.HISTORY else SearchItemType.COLLECTION
                source == UserAliasSource -> SearchItemType.USER_ALIAS
                source == BuiltInAliasSource -> SearchItemType.BUILT_IN_ALIAS
                else -> throw NoWhenBranchMatchedException()
            }
        }

        /**
         * Scrolls to the top only when all items fit in one row: with 2 spans, 1 or 2 items
         * scroll, while 0 or 3 do not.
         */
        fun scrollToTopIfSingleRow(holder: ContextMenuPreviewHolder) {
            val manager = holder.recyclerView3.layoutManager as? StaggeredGridLayoutManager
            if (manager != null) {
                val count = holder.adapterState.itemCount
                if (count in 1..manager.spanCount) {
                    manager.invalidateSpanAssignments()
                    manager.scrollToPositionWithOffset(0, 0)
                }
            }
        }
    }
}
