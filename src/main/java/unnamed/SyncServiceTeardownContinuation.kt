/*
 * Shows a short "copied" toast, using text from the service's resources.
 */
package unnamed

import app.welrizo.v1.App
import app.welrizo.v1.R
import app.welrizo.v1.core.CloudAuthManager
import app.welrizo.v1.service.SyncService
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged

internal fun SyncService.announceCopied(showCopied: Boolean) {
    // Does nothing when showCopied is false; the toast is shown with App.instance rather than the
    // service as context.
    if (showCopied) {
        val string = resources.getString(R.string.copied)
        LogUtil.showShortToast(App.instance, string)
    }
}
