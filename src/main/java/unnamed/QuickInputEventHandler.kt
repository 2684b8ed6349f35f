/*
 * Filters accessibility text-changed events and decides whether to refresh the quick-input search
 * window, hand short text to the window, or run a search. doStart subscribes processTextEvent to
 * TextChangedEvent items. Each event is reduced to its last text segment, then dropped if it looks
 * like a paste, an injection echo, a filtered app or IME jitter. Survivors go to updateWindow,
 * onShortText or searchText. State kept across events (lastBounds, lastChangeTime, lastText,
 * packageName, pendingJob) lets later events be judged against earlier ones.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

import android.graphics.Rect
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.first

/**
 * 快速输入事件处理器 handle text-changed events.
 */
class QuickInputEventHandler(
    binder: AccessibilityEventQueue,
    scope: ContextScope,
    private val context: WelrizoAccessibilityService,
    private val settings: QuickInputFloatWindowController,
    private val textHelper: SearchBarController,
    private val viewModel: QuickInputViewModel
) : EventHandler(binder, scope) {

    private var lastBounds: Rect? = null
    private var lastText: String? = null
    private var pendingJob: Job? = null

    /**
     * Refreshes the focused input node and reports its focus flag; any exception counts as not
     * focused, and the node is recycled on every path.
     */
    private fun isInputFocused(): Boolean {
        val node = QuickInputProvider.focusedInputNode() ?: return false
        return try {
            node.refresh() && node.isFocused
        } catch (_: Exception) {
            false
        } finally {
            node.recycle()
        }
    }
    /**
     * Time of the last event whose segment had at least 2 characters; the 200 ms jitter check
     * measures against it.
     */
    private var lastChangeTime: Long = 0

    /**
     * Holds the last non-empty package seen, so an event with no package does not clear it.
     */
    private var packageName: String? = null

    private val textDebouncer = TextShowGate()

    override fun doStart() {

        val eventTypes = arrayOf(TextChangedEvent::class)
        val filter = EventTypeFilter(eventTypes)
        // UNDISPATCHED starts the collector at once, before doStart returns; the job is kept in
        // subscriptions.
        val job = scheduler.launch(start = CoroutineStart.UNDISPATCHED) {
            // 监听文本变化事件
            collectEvents(filter) { event: TextChangedEvent -> processTextEvent(event) }
        }
        subscriptions.add(job)
        Logger4.logVerbose("快速输入事件处理器已启动", LOG_TAG)
    }

    override fun onStop() {
        Logger4.logVerbose("快速输入事件处理器已停止", LOG_TAG)
    }

    override fun handleError(e: Exception, item: Item) {
        // Cancellation is ignored here; only other failures are passed to the base handler and
        // then stop the handler on Main.
        if (e is CancellationException) return
        super.handleError(e, item)

        scheduler.launch(Dispatchers.Main) {
            onStop()
        }
    }

    private suspend fun processTextEvent(event: TextChangedEvent) {

        // 只保留末尾的 64 个字符
        val rawOriginal = event.text
        var originalText = rawOriginal
        // For example, 100 characters keep indices 36 to 99.
        if (originalText.length > 64) {
            originalText = originalText.substring(originalText.length - 64)
        }
        // 取最后一个文本片段
        val lastSegment = if (originalText.isNotEmpty()) {
            val ranges = TextSegmenter.segments(originalText)
            if (ranges.isNotEmpty()) {
                val range = ranges.last()
                // Segment ranges have an inclusive end, hence the +1 for substring.
                originalText.substring(range.first, range.last + 1)
            } else {
                null
            }
        } else {
            null
        }

        val text = lastSegment?.trim() ?: ""
        val pkgName = event.packageName ?: ""
        val currentBound = event.bound
        var changeTime = System.currentTimeMillis()
        val focused = isInputFocused()

        val added = event.addedCount
        // More than 8 characters added in one event is treated as a paste and ignored.
        if (added > 8) {
            Logger4.logVerbose("Skip: paste detected (added=$added)", LOG_TAG)
            return
        }

        if (QuickInputProvider.isInjecting.get()) {
            Logger4.logVerbose("Skip text event: injecting", LOG_TAG)
            return
        }


        // Example: an injection at t=1000 makes an event at t=1400 (age 400) be skipped, while one
        // at t=1500 passes.
        val lastInject = QuickInputProvider.lastInjectTime.get()
        if (lastInject > 0) {
            val injectAge = changeTime - lastInject
            if (injectAge < 500) {
                Logger4.logVerbose("Skip text event: inject cooldown (${injectAge}ms)", LOG_TAG)
                return
            }
        }
        val textLength = text.length
        var bound: String? = if (currentBound != null) "top=" + currentBound.top else "null"
        Logger4.logVerbose("文本变化: pkg=$pkgName, text='$originalText' -> '$text', " +
                "text_length=$textLength, bound=$bound", LOG_TAG)

        if (pkgName.isNotEmpty()) {
            packageName = pkgName
        }

        // All must hold: the first value of the quick-bar setting is true, the event is not from
        // this service's own package, and the package is either empty or allowed by the rule
        // manager.
        val updated =  QuickInputSettings.observeQuickBarEnabled(ContextProvider.dataStore(context)).first() && pkgName != context.packageName && (pkgName.isEmpty() || FeatureRuleManager.shouldProceed(DisplayMode.QUICK_INPUT_SEARCH_BAR_WINDOW, pkgName))
        if (!updated) {
            Logger4.logVerbose("应用被规则过滤: $pkgName", LOG_TAG)
            return
        }

        // A short segment with the same bounds and package as the last long one, within 200 ms of
        // it, is taken as IME jitter. A long segment instead becomes the new baseline time and
        // bounds.
        if (text.length < 2) {
            if (currentBound != null && lastBounds == currentBound && pkgName == packageName) {
                if (changeTime - lastChangeTime < 200) {
                    Logger4.logVerbose("文本过短但疑似IME抖动，忽略此事件", LOG_TAG)
                    return
                }
            }
        } else {
            lastChangeTime = changeTime
            lastBounds = currentBound
        }

        // While composing, the gate is asked about lastText rather than the current text, and no
        // search runs.
        if (event.isComposing == true) {
            if (textDebouncer.shouldShow(lastText ?: "", focused)) {
                withContext(Dispatchers.Main) {
                    textHelper.updateWindow(currentBound, event)
                }
            }
            return
        }

        var bound2: Job? = pendingJob
        // Short text cancels any pending short-text job and schedules a new onShortText on Main.
        // If the source is active, processing ends here; otherwise it falls through to the gate.
        if (text.length < 2) {
            bound2?.cancel()
            pendingJob = scheduler.launch (Dispatchers.Main){
                textHelper.onShortText(currentBound, event)
            }
            if (settings.config.source.isActive()) {
                return
            }
        } else {
            bound2?.cancel()
            pendingJob = null
        }
        if (text.length >= 2) {
            if (text.isNotEmpty()) {
                lastText = text
            }
        }
        // With an active source the search runs without asking the gate.
        if (settings.config.source.isActive()) {
            withContext(Dispatchers.Main) {
                searchText(event, text, focused)
            }
        } else if (!textDebouncer.shouldShow(
                text, focused)) {
            Logger4.logVerbose("文本过短或未聚焦，不显示窗口", LOG_TAG)
        } else {
            searchText(event, text, focused)
        }
    }

    private suspend fun searchText(event: TextChangedEvent, text: String, focused: Boolean) {
        try {
            // The query runs on IO and its Boolean result is passed to the window on Main; a
            // cancellation is swallowed, while any other exception logs and stops the handler.
            val hasResults = withContext(Dispatchers.IO) {
                viewModel.onQueryChanged(text)
            }

            Logger4.logVerbose("搜索完成: " + "textLength=${text.length}, hasResults=$hasResults", LOG_TAG)

            withContext(Dispatchers.Main) {
                textHelper.onSearchResult(hasResults, text, event)
            }

        } catch (e: CancellationException) {
            // 忽略取消
        } catch (e: Exception) {
            Formats.logWithValues("搜索异常: ", e.message, LOG_TAG)
            withContext(Dispatchers.Main) {
                onStop()
            }
        }
    }

    /** Calls [searchText] for the continuation class SuspendingContinuation5, which resumes it from Java. */
    suspend fun searchTextBridge(event: TextChangedEvent, text: String, focused: Boolean): Unit = searchText(event, text, focused)

    private companion object {
        const val LOG_TAG = "QuickInputEventHandler"
    }

}
