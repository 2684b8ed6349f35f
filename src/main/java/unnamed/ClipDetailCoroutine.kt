package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.welrizo.v1.R
import app.welrizo.v1.ui.clips.ClipDetailActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class ClipDetailCoroutine private constructor(
    private val host: Any,
    private val case: Byte,
) : suspend (CoroutineScope) -> Unit {
    constructor(activity: ClipDetailActivity, case: Byte) : this(activity as Any, case)

    // The form the Java callers use; the continuation slot is unused.
    constructor(activity: ClipDetailActivity, completion: Continuation<*>?, case: Byte) : this(activity as Any, case)

    // Case 28: PairingOnboardingFragment's resume job.
    constructor(fragment: PairingOnboardingFragment, completion: Continuation<*>?, case: Byte) : this(fragment as Any, case)

    // Case 27: PairingOnboardingFragment's enterPairingMode; the second slot names the same fragment.
    constructor(fragment: PairingOnboardingFragment, source: PairingOnboardingFragment, completion: Continuation<*>?, case: Byte) : this(fragment as Any, case)

    private val activity: ClipDetailActivity
        get() = host as ClipDetailActivity

    // Reloads the discovered services the fragment lists for pairing, as the devices screen
    // reloads its list on resume.
    private suspend fun reloadIpServices() {
        withContext(Dispatchers.IO) {
            ((host as PairingOnboardingFragment).viewModel as DeviceConnectivityViewModel).loadIpServices()
        }
    }

    // Shows the pairing-mode panel, starts pairing off the main thread and shows this device's
    // name, PIN and IPv4 addresses.
    private suspend fun enterPairingMode(scope: CoroutineScope) {
        val fragment = host as PairingOnboardingFragment
        fragment.switchState(PairingStep.PAIRING_MODE)
        val loaded = withContext(Dispatchers.IO) { PairingInfoLoader(fragment).invoke(scope) }
        val info = loaded.first as app.welrizo.sdk.PairingServiceInfo
        @Suppress("UNCHECKED_CAST")
        fragment.showPairingCode(info.service.name, info.pin, loaded.second as List<Any?>)
    }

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
            27.toByte() -> {
                enterPairingMode(scope)
            }
            28.toByte() -> {
                reloadIpServices()
            }
            else -> {
                showCopyButton()
            }
        }
    }
}
