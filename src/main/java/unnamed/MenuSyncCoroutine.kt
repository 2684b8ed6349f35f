package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class MenuSyncCoroutine(
    private val kind: Byte,
    private val fragment: PairingOnboardingFragment,
    private val enabled: Boolean = false
) : suspend (CoroutineScope) -> Unit {

    // PairingOnboardingFragment launches it after a completed pairing: fragment, continuation
    // slot (null); that body records the paired device.
    constructor(fragment: PairingOnboardingFragment, continuation: Continuation<*>?) : this(1, fragment)

    override suspend fun invoke(scope: CoroutineScope) {
        run()
    }

    /**
     * Kind 0 refreshes devices, switching to the menu step first when enabled. Any other kind
     * records that a device has been paired.
     */
    suspend fun run() {
        if (kind.toInt() == 0) {
            val fragment = fragment
            val enabled = enabled
            if (enabled) {
                fragment.switchState(PairingStep.MENU)
            }
            (fragment.viewModel as DeviceConnectivityViewModel).launchRefresh()
        } else {
            val fragment = fragment
            val state = OnboardingState.getInstance(fragment.requireActivity())
            state.hasPairedDevice()
        }
    }
}
