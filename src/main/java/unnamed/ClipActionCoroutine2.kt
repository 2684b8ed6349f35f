package unnamed

import android.net.Uri
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import app.welrizo.v1.ui.settings.BackupRestoreActivity
import app.welrizo.v1.ui.widget.BannerOverlayLayer
import app.welrizo.v1.ui.widget.BannerStripView
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/**
 * Coroutine bodies of several screens, chosen by [kind]; each casts its inputs to the types it
 * expects. Written so far: 5 (MoreFragment: the overlay banners of a scope into a
 * BannerOverlayLayer) and 7 (BannerStripView: the banners of a scope into the strip). Both collect
 * only while the owner is at least STARTED.
 */
class ClipActionCoroutine2 private constructor(
    private val kind: Byte,
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
) : suspend (CoroutineScope) -> Unit {

    // The callers pass the inputs, then the continuation slot (always null), then the kind.
    constructor(first: Any?, second: Any?, third: Any?, continuation: Continuation<*>?, kind: Byte) :
        this(kind, first, second, third)

    constructor(first: Any?, second: Any?, continuation: Continuation<*>?, kind: Byte) :
        this(kind, first, second, null)

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind.toInt()) {
            2 -> {
                // The backup and restore screen: the written backup is saved to the picked file.
                val activity = first as BackupRestoreActivity
                (activity.viewModel as RestoreDialogView).saveBackupTo(activity, second as Uri, third as String)
            }
            5 -> {
                val owner = first as LifecycleOwner
                val overlays = second as Flow<Any?>
                val overlay = third as BannerOverlayLayer
                owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    overlays.collect { SuspendTaskHandler(receiver = overlay, caseId = 3).perform(it) }
                }
            }
            7 -> {
                val owner = first as LifecycleOwner
                val banners = second as Flow<Any?>
                val strip = third as BannerStripView
                owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    banners.collect { SuspendTaskHandler(receiver = strip, caseId = 5).perform(it) }
                }
            }
        }
    }
}
