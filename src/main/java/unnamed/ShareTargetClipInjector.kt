/*
 * Injects a clip by loading share targets for the focused node's app and showing them in a
 * quick-input overlay. Both entry points read the focused package name and switch to the main
 * thread before calling the shared routine. That routine loads targets on the IO dispatcher and
 * builds a controller from the injector's scope, bounds, paste handler and fallback callback. It
 * then shows the controller's overlay and passes the controller to the share launcher.
 */
package unnamed

import android.graphics.Rect
import app.welrizo.clipboard.Clip
import app.welrizo.sdk.ClipHistoryItem
import app.welrizo.sdk.ClipInjectResult
import app.welrizo.sdk.ClipInjector
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

/**
 * System share-sheet based clip injector.
 */
class ShareTargetClipInjector(
    selection: SelectionRequest,
    val scope: CoroutineScope,
    val sourceBounds: Rect,
    val shareLauncher: SearchFilterChipHandler,
    val pasteHandler: AccessibilityScanTask,
    val fallbackCallback: FallbackHandler
) : BaseInjector(selection), ClipInjector {

    suspend fun injectHistoryItem(item: ClipHistoryItem, label: String, clip: Clip): ClipInjectResult {
        val targetPackage = selection.focusedNode.packageName.toString()
        // The history item passes through to target loading and the controller; the plain clip
        // path passes null instead.
        return withContext(Dispatchers.Main) { injectToCurrentPackage(item, clip, targetPackage, label) }
    }

    /**
     * Looks up share targets for the package and shows them in a quick-input controller.
     */
    suspend fun injectToCurrentPackage(
        item: ClipHistoryItem?,
        clip: Clip,
        targetPackage: String,
        label: String
    ): ClipInjectResult {
        val settings = ContextProvider.settingsStore(selection.context)
        // first() reads a single value from the setting flow. A null value counts as false.
        val anchorMode = QuickInputSettings.anchorMode(settings).first() == true

        val context = selection.context
        val targets = withContext(Dispatchers.IO) {
            ShareTargetLoader.load(item, context, targetPackage)
        }
        val conversationInfo = NodeHolder(selection.focusedNode, targetPackage)

        // An empty target list is only logged. The controller is still built and shown with that
        // empty list.
        if (targets.isEmpty()) {
            LogUtil.logInfo("No share targets found, showing direct paste fallback", "SystemShareInjector")
        }

        val controller = QuickInputController2(
            selection.context,
            targets,
            item,
            clip,
            anchorMode,
            scope,
            sourceBounds,
            conversationInfo,
            label,
            pasteHandler,
            fallbackCallback
        )
        controller.overlay.show()
        shareLauncher.invoke(controller)
        // Success is returned as soon as the overlay is shown, without waiting for any target to
        // be picked.
        return ClipInjectResult(true, null)
    }

    override suspend fun injectClip(clip: Clip, label: String): ClipInjectResult {
        val targetPackage = selection.focusedNode.packageName.toString()
        return withContext(Dispatchers.Main) { injectToCurrentPackage(null, clip, targetPackage, label) }
    }
}
