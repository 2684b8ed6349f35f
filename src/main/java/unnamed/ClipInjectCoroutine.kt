/*
 * Inserts a chosen clip into the focused input field of another app through the accessibility
 * service, suspending between steps. It first decides whether the clip is text from its first
 * preview. It then finds the target node, from the cache if still valid or else through the
 * finder. Text clips are typed, or replace a selected trigger token. Other clips go through the
 * host's app-specific handling, a clipboard paste or a share menu. The InputNodeCache injecting
 * flag and the host's clipboard-checking flag are raised before the work and lowered in finally
 * blocks, so every exit path resets them.
 */
package unnamed

import android.graphics.Rect
import android.view.accessibility.AccessibilityNodeInfo
import app.welrizo.clipboard.Clip
import app.welrizo.sdk.ClipHistoryItem
import app.welrizo.sdk.ClipInjectResult
import app.welrizo.sdk.InjectionMethod
import app.welrizo.sdk.UseMethod
import app.welrizo.v1.R
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext

/**
 * Log tag used by every LogUtil call below; it matches the host manager's name rather than this
 * function's.
 */
private const val TAG = "QuickInputContentManager"

/**
 * Returns early and silently if the host scope is no longer active or no accessibility service
 * instance exists. It shows a banner when no usable field or insert text is found; bounds is only
 * used to place the share menu.
 */
suspend fun ClipInjectCoroutine(
    mode: UseMethod?,
    searchTextArg: String?,
    clipItem: ClipHistoryItem,
    host: QuickInputContentManager,
    insertMode: ExistingPolicy,
    clip: Clip,
    bounds: Rect?,
) {
    val uiState = host.state
    val panel = host.windowController
    // Blank search text counts as none, so "  " records no search text and makes WINDOW the
    // default method.
    val effectiveSearch = searchTextArg?.takeUnless { it.isBlank() }
    val defaultMethod = if (effectiveSearch != null) UseMethod.SEARCH_BAR else UseMethod.WINDOW
    // An explicit mode always wins over the default derived from the search text.
    val effectiveMode = mode ?: defaultMethod

    val previewForRouting = clipItem.firstPreview()
    // A null first preview counts as non-text, so such a clip is routed to PASTE.
    val isText = previewForRouting?.isPreviewable() == true
    val inputMethod = if (isText) {
        InjectionMethod.TYPE
    } else {
        InjectionMethod.PASTE
    }

    // Set once the injection has begun; the clipboard suppression is only ended then.
    var injectionStarted = false
    try {
        // Checked before any accessibility work, so a cancelled scope skips the lookup entirely.
        if (!host.scope.isActive) return
        val service = WelrizoAccessibilityService.instance ?: return

        val packageName = service.getActiveWindowPackageName()
        // The cached node is reused only while the host still treats it as the external focused
        // input. In that case found stays null, so input info can only come from the node itself.
        val cachedNode = InputNodeCache.get()?.takeIf { host.isExternalFocusedInput(it) }
        val found = if (cachedNode == null) {
            InputNodeFinder.findInputNode(FindOptions(true, false, false), true)
        } else {
            null
        }
        // Checked again after the lookup, which may take time, so a scope cancelled meanwhile
        // injects nothing.
        if (!host.scope.isActive) return

        // Prefers the cached node, then the found node if the host accepts it; otherwise it shows
        // the banner and returns before any clipboard state is touched.
        val target = cachedNode
            ?: found?.node?.takeIf { host.isExternalFocusedInput(it) }
            ?: run {
                LogUtil.warn("No input node found", TAG)
                host.showErrorBanner(R.string.quick_input_insert_select_field, false)
                return
            }

        // The node's own conversion wins; the finder's info is only a fallback.
        val inputInfo = target.convertToInputIfNeeded() ?: found?.inputInfo
        // Only a freshly found node is cached, so a node that came from the cache is not stored
        // again.
        if (cachedNode == null && inputInfo != null) {
            InputNodeCache.put(target, inputInfo)
        }
        val resolution = if (isText && inputInfo != null) {
            host.resolveInsertText(inputInfo, insertMode, searchTextArg)
        } else {
            null
        }
        // A text clip needs both input info and a resolved insert text; if either is missing, the
        // banner is shown and nothing is injected.
        if (isText && resolution == null) {
            host.showErrorBanner(R.string.quick_input_insert_select_field, false)
            return
        }

        // Preparation and suppression happen before injectionStarted is set, so the outer finally
        // releases suppression only once it has begun. A non-text clip keeps the panel visible
        // here; the paste branches hide it later, and the share-menu branch does not.
        host.prepareForInjection()
        if (isText) {
            panel.hide()
        }
        host.setClipboardChecking(true)
        host.suppressClipboardDetection()
        injectionStarted = true

        // Usage is recorded before injection runs, so it is logged even when the injection later
        // fails.
        ActivityEmitter.recordClipUsed(effectiveMode, effectiveSearch, inputMethod, clip)
        var request = SelectionRequest(host.context, AppGlobals.getClipManager(), target, inputInfo)
        // Falls back to the current search query when no search text was passed.
        val triggerText = searchTextArg ?: uiState.source.query
        val replace = insertMode == ExistingPolicy.REPLACE

        if (!isText) {
            // Falls back to the target node's package, or to an empty string when both are null.
            val handled =
                host.handleClipAction(packageName ?: target.packageName?.toString().orEmpty(), previewForRouting)
            InputNodeCache.setInjecting(true)
            try {
                // Refreshes the node so the conversion below sees the field's state after the
                // host's handling.
                target.refresh()
                if (handled) {
                    val freshInfo = target.convertToInputIfNeeded()
                    // The request is upgraded only when it was built without input info.
                    if (freshInfo != null && inputInfo == null) {
                        request = SelectionRequest.withInputInfo(request, freshInfo)
                    }
                    if (replace && freshInfo != null && !triggerText.isNullOrEmpty()) {
                        val textInjector = TextInjector(request)
                        // When no token is found before the cursor, the raw trigger text is used
                        // as the token.
                        val token = TriggerTokenFinder.findBefore(
                            freshInfo.selectionEnd,
                            freshInfo.text.toString(),
                            host.triggerPrefix(),
                        ) ?: triggerText
                        val trigger = Alias(token)
                        LogUtil.debug("Attempting selectTriggerRange for '$token'", TAG)
                        val selectResult = textInjector.selectTriggerRange(trigger)
                        LogUtil.debug("selectTriggerRange result: ${selectResult.success}", TAG)
                        if (selectResult.success) {
                            panel.hide()
                            LogUtil.debug("Calling ClipboardInjector (Select Success)", TAG)
                            val injector = ClipboardInjector(request)
                            // Clipboard injection runs on the main dispatcher, and setClip is
                            // passed as the step the injector invokes.
                            val result: ClipInjectResult = withContext(Dispatchers.Main) {
                                injector.inject(trigger) { injector.setClip(clip, clipItem) }
                            }
                            host.showPasteFeedback(result.success)
                            if (result.success) {
                                LogUtil.info("Image clip injected via clipboard (Select+Paste)", TAG)
                            } else {
                                LogUtil.error("Clipboard inject failed: ${result.error}", TAG)
                            }
                        } else {
                            LogUtil.warn("Failed to select trigger token '$token': ${selectResult.error}", TAG)
                            panel.hide()
                            LogUtil.debug("Calling ClipboardInjector (Select Failure)", TAG)
                            val injector = ClipboardInjector(request)
                            val result: ClipInjectResult = withContext(Dispatchers.Main) {
                                injector.inject(trigger) { injector.setClip(clip, clipItem) }
                            }
                            host.showPasteFeedback(result.success)
                            if (result.success) {
                                LogUtil.info("Image clip injected via clipboard (Direct Paste)", TAG)
                            } else {
                                LogUtil.error("Clipboard inject failed: ${result.error}", TAG)
                            }
                        }
                    } else {
                        panel.hide()
                        val injector = ClipboardInjector(request)
                        val result: ClipInjectResult = withContext(Dispatchers.Main) {
                            injector.inject(NoTrigger) { injector.setClip(clip, clipItem) }
                        }
                        host.showPasteFeedback(result.success)
                        if (result.success) {
                            LogUtil.info("Clipboard injection completed", TAG)
                        }
                    }
                } else {
                    // Reached when the host did not handle the clip. The menu is given callbacks
                    // for dismissal, restoring the input with the replace flag and trigger, and
                    // failure.
                    LogUtil.debug("Showing share menu for non-text clip: ${clipItem.summary.id}", TAG)
                    val shareMenu = ShareMenu(
                        request,
                        host.windowManager,
                        bounds,
                        { host.onShareMenuDismissed() },
                        { host.restoreInput(target, replace, triggerText) },
                        { host.onShareMenuFailed() },
                    )
                    // Without REPLACE the menu gets no trigger. With it, the trigger is found
                    // before the cursor from the original input info, or falls back to the trigger
                    // text.
                    val menuTrigger = if (!replace) {
                        null
                    } else if (inputInfo != null) {
                        TriggerTokenFinder.findBefore(
                            inputInfo.selectionEnd,
                            inputInfo.text.toString(),
                            host.triggerPrefix(),
                        ) ?: triggerText
                    } else {
                        triggerText
                    }
                    val result: ClipInjectResult = shareMenu.show(clipItem, menuTrigger, clip)
                    if (result.success) {
                        LogUtil.info("Share menu shown successfully", TAG)
                    } else {
                        LogUtil.error("Failed to show share menu: ${result.error}", TAG)
                    }
                }
            } finally {
                // Keeps both flags set for 300 ms after the work returns, so events arriving in
                // that window still see an injection in progress.
                delay(300)
                InputNodeCache.setInjecting(false)
                host.setClipboardChecking(false)
            }
        } else {
            // This only reports failure; the outer finally still releases suppression, because
            // injectionStarted is already true.
            if (inputInfo == null) {
                host.showPasteFeedback(false)
                return
            }
            val textRequest = SelectionRequest.withInputInfo(request, inputInfo)
            InputNodeCache.setInjecting(true)
            try {
                if (resolution == null) return
                // A resolution with a query means the trigger text in the field should be replaced
                // by the clip.
                val shouldReplace = resolution.hasQuery
                val trigger = resolution.text
                LogUtil.debug(
                    "Injecting text clip: mode=" + uiState.existingPolicy +
                        ", isSearchMode=" + uiState.source.isActive() +
                        ", shouldReplace=" + shouldReplace +
                        ", trigger='" + trigger + "'",
                    TAG,
                )
                val textInjector = TextInjector(textRequest)
                // Three paths: plain insert, replace-by-typing when selecting the trigger fails,
                // or cut the selection and paste.
                val result: ClipInjectResult = if (!shouldReplace) {
                    textInjector.injectText(clipItem, trigger, false, clip)
                } else if (!textInjector.selectTriggerRange(trigger).success) {
                    textInjector.injectText(clipItem, trigger, true, clip)
                } else {
                    // The trigger is selected: cut it, then paste the clip in its place.
                    target.performAction(AccessibilityNodeInfo.AccessibilityAction.ACTION_CUT.id)
                    // Waits 200 ms between the cut and the paste.
                    delay(200)
                    val injector = ClipboardInjector(textRequest)
                    withContext(Dispatchers.Main) {
                        injector.inject(NoTrigger) { injector.setClip(clip, clipItem) }
                    }
                }
                host.showPasteFeedback(result.success)
                if (result.success) {
                    LogUtil.info("Text clip injected successfully: ${clipItem.summary.id}", TAG)
                } else {
                    LogUtil.error("Failed to inject text clip: ${result.error}", TAG)
                }
            } finally {
                delay(300)
                InputNodeCache.setInjecting(false)
                host.setClipboardChecking(false)
            }
        }
    } catch (e: Exception) {
        LogUtil.error("Error injecting clip: ${e.message}", TAG)
        // Cancellation is logged but gets no failure feedback; any other exception shows
        // failed-paste feedback.
        if (e !is CancellationException) {
            host.showPasteFeedback(false)
        }
        // Resets the flags here too, since an exception thrown before an inner try would skip the
        // inner finally blocks.
        InputNodeCache.setInjecting(false)
        host.setClipboardChecking(false)
    } finally {
        // Runs on every exit, including the early returns, so clipboard checking is always
        // switched off.
        if (injectionStarted) {
            host.releaseClipboardSuppression()
        }
        host.setClipboardChecking(false)
    }
}
