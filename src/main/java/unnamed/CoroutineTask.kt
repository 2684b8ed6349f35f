package unnamed

import android.content.Context
import app.welrizo.v1.ui.settings.AppWhitelistActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map

/**
 * One suspend body is chosen by kind. The callers pass the body's input, then the continuation
 * slot (always null), then the kind.
 */
class CoroutineTask(
    private val input: Any?,
    continuation: Continuation<*>?,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind.toInt()) {
            // The app whitelist screen loads the installed apps once it is set up.
            1 -> {
                val activity = input as AppWhitelistActivity
                (activity.viewModel as AppListViewModel).loadApps(activity)
            }
            // The accessibility service's start (WelrizoAccessibilityService.onServiceConnected):
            // once the app and the edge handle have started, the handle is updated for the
            // connected service.
            12 -> {
                StartupInitializer(0).perform(scope)
                EdgeHandleController.scheduleUpdate()
            }
            // Pull-to-refresh of the clips page: the cloud inbound side checks for changes.
            8 -> (input as InboundSyncDispatcher).checkAndSyncChanges()
            // The plugin detail screen asks for the approval again: the plugin is read anew.
            14 -> (input as PluginViewModel).reloadPlugin()
            // Edge handle start (EdgeHandleController.initialize): each change of the quick input
            // window settings becomes the handle's config, and the handle is updated.
            16 -> {
                val store = ContextProvider.dataStore(input as Context)
                val metrics = combine(
                    store.preferenceFlow(PluginKey<Float>("quickInputEdgeHandleYRatio"), 0.5f),
                    QuickInputSettings.observeEdgeHandleLength(store),
                    QuickInputSettings.observeEdgeHandleIdleOpacity(store),
                ) { yRatio, length, opacity -> OverlayMetrics(yRatio, length, opacity) }
                val mode = store.preferenceFlow(PluginKey<String>("quickInputDisplayMode"), OverlayMode.FLOATING.value)
                    .map { value -> OverlayMode.entries.firstOrNull { it.value == value } ?: OverlayMode.FLOATING }
                val position = store.preferenceFlow(PluginKey<String>("quickInputPanelPosition"), OverlayPosition.DEFAULT.value)
                    .map { value -> OverlayPosition.entries.firstOrNull { it.value == value } ?: OverlayPosition.DEFAULT }
                combine(
                    QuickInputSettings.observeQuickInputWindowEnabled(store),
                    store.preferenceFlow(PluginKey<Boolean>("showQuickInputEdgeHandle"), true),
                    mode,
                    position,
                    metrics,
                ) { enabled, showHandle, overlayMode, overlayPosition, measures ->
                    OverlayPermissionFlow(null).invoke(enabled, showHandle, overlayMode, overlayPosition, measures, null) as OverlayConfig2
                }.collect { config ->
                    EdgeHandleController.panelState = config
                    EdgeHandleController.scheduleUpdate()
                }
            }
            else -> throw IllegalStateException("CoroutineTask kind $kind has no body yet")
        }
    }
}
