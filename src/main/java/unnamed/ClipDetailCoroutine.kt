package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.welrizo.v1.R
import app.welrizo.v1.ui.clips.ClipDetailActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class ClipDetailCoroutine(
    private val activity: ClipDetailActivity,
    private val case: Byte,
) : suspend (CoroutineScope) -> Unit {
    // The form the Java callers use; the continuation slot is unused.
    constructor(activity: ClipDetailActivity, completion: Continuation<*>?, case: Byte) : this(activity, case)

    private suspend fun setReloadTrue() {
        QuickInputSettings.setReloadData(activity.dataStore, true)
    }

    // Collects the view model state; this call never returns normally.
    private suspend fun observeStateScope() {
        (activity.viewModel as ClipHistoryRepository).state.collect(ClipStateCollector(activity, 3))
    }

    private suspend fun showCopyButton() {
        // The button changes only after 1.5 s; cancellation during the delay leaves it as it was.
        delay(1500)
        activity.binding2.copyButton.apply {
            contentDescription = activity.getString(R.string.copy)
            setIconResource(R.drawable.ic_action_copy)
        }
    }

    private suspend fun repeatOnLifecycleStarted() {
        // repeatOnLifecycle cancels collection when the activity drops below STARTED and restarts
        // it on return. It suspends until the lifecycle is destroyed.
        activity.repeatOnLifecycle(Lifecycle.State.STARTED) {
            observeStateScope()
        }
    }

    override suspend fun invoke(scope: CoroutineScope) {
        when (case) {
            // Cases 0, 1 and 4 all just mark data for reload. Case 2 collects state without
            // lifecycle bounds. Any unlisted value updates the copy button.
            0.toByte(), 1.toByte(), 4.toByte() -> {
                setReloadTrue()
            }
            2.toByte() -> {
                observeStateScope()
            }
            3.toByte() -> {
                repeatOnLifecycleStarted()
            }
            else -> {
                showCopyButton()
            }
        }
    }
}
