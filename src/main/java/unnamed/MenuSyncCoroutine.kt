package unnamed

class MenuSyncCoroutine(
    private val kind: Byte,
    private val fragment: PairingOnboardingFragment,
    private val enabled: Boolean = false
) {
    /**
     * Kind 0 refreshes devices, switching to the menu step first when enabled. Any other kind
     * queries the paired-device state.
     */
    suspend fun run() {
        if (kind.toInt() == 0) {
            val fragment = fragment
            val enabled = enabled
            if (enabled) {
                fragment.switchState(PairingStep.MENU)
            }
            (fragment.viewModel as DevicesPresenter).launchRefresh()
        } else {
            val fragment = fragment
            val state = OnboardingState.forContext(fragment.S())
            state.hasPairedDevice()
        }
    }
}
