/*
 * Runs one of three jobs against the host controller, chosen by the mode byte: mode 0 reads the
 * hide-on-outside-click setting once and may hide the window, mode 1 collects the config state,
 * and any other value collects window visibility, each through a QuickPanelStateHandler.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlin.coroutines.Continuation

class DismissCoroutine(
    @JvmField val host: DialogController,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @JvmField val mode: Byte
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (mode.toInt()) {
            0 -> {
                // first() takes only the current stored value, so this branch finishes instead of
                // watching later changes.
                val hideOnOutsideClick =
                    QuickInputSettings.observeHideQuickActionOnOutsideClick(host.context.appDataStore).first()
                // Only true dismisses; skipped when already hidden, so the dismissal is not sent twice.
                if (hideOnOutsideClick && host.windowState.isVisible()) {
                    host.windowState.hide(DismissReason.USER_DISMISS)
                }
            }
            // Collection never ends normally.
            1 -> host.configManager.configState.collect(QuickPanelStateHandler(host, 0))
            else -> host.windowState.visibility.collect(QuickPanelStateHandler(host, 1))
        }
    }
}
