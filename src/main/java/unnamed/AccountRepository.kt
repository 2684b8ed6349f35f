package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The account state the banners read. Nothing in the app reports an expired paid tier, so
 * [proExpiredState] stays at its initial false.
 */
class AccountRepository {
    @JvmField
    val proExpiredState: StateFlow<Boolean> = MutableStateFlow(false)
}
