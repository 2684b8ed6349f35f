package unnamed

import app.welrizo.v1.bean.AutoCloseConfig
import kotlinx.coroutines.CoroutineScope

/**
 * Closes the quick panel some time after it was shown: [scheduler] runs the dismiss action once
 * its delay (at most [config]'s delay) passes; [cancel] drops the pending close.
 */
class AutoCloseController(
    @JvmField val config: AutoCloseConfig,
    @JvmField val windowState: QuickPanelWindowState,
    scope: CoroutineScope
) {
    @JvmField
    val scheduler: AutoCloseScheduler = AutoCloseScheduler(scope, ClosePolicy(config.delayMs, 0), "AutoCloseController")

    fun cancel() {
        scheduler.cancelAutoClose()
    }
}
