package unnamed

import androidx.lifecycle.viewModelScope
import app.welrizo.sdk.CleanupMode
import app.welrizo.sdk.ProtectSet
import app.welrizo.sdk.RetentionPolicy
import app.welrizo.sdk.RetentionPolicyState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** The auto-cleanup screen's state as the screen shows it: the stored rule. */
typealias AutoCleanupUiState = CleanupRule

/**
 * The auto-cleanup screen's model: [cleanupRule] holds the stored retention rule, loaded when the
 * model is created (ActionSuspendLambda case 8).
 */
class AutoCleanupViewModel : BaseViewModel() {
    @JvmField
    val cleanupRule = PasswordSource<CleanupRule>()

    /** [cleanupRule] under the name the load uses. */
    val liveValue: PasswordSource<CleanupRule>
        get() = cleanupRule

    init {
        viewModelScope.launch { ActionSuspendLambda(this@AutoCleanupViewModel, null, 8).perform() }
    }

    /**
     * Stores a new rule, keeping the policy's other settings: [CleanupMode.ALL] turns cleanup off,
     * [CleanupMode.AGE] keeps clips for [limit] seconds and [CleanupMode.COUNT] keeps the newest
     * [limit] clips. The policy goes through [RetentionCoordinator.applyPolicy], and a rule that is on
     * queues the policy-change retention run (one that is off cancels it). The stored policy is then
     * read back and shown.
     */
    fun updateRule(mode: CleanupMode, limit: Long) {
        viewModelScope.launch {
            try {
                withContext(Dispatchers.IO) {
                    val manager = AppGlobals.getClipManager()
                    val current = (manager.getRetentionPolicy() as? RetentionPolicyState.Configured)?.inner
                        ?: RetentionPolicy(null, null, null, ProtectSet(true, true, true), false)
                    val policy = when (mode) {
                        CleanupMode.AGE -> current.copy(maxAgeSecs = limit.toULong(), maxCount = null, enabled = true)
                        CleanupMode.COUNT -> current.copy(maxAgeSecs = null, maxCount = limit.toULong(), enabled = true)
                        else -> current.copy(enabled = false)
                    }
                    RetentionCoordinator.applyPolicy(policy)
                    RetentionCoordinator.scheduleRetentionWork(policy.enabled)
                }
            } catch (e: Exception) {
                LogUtil.logDebug("save error: $e", "AutoCleanupViewModel")
            }
            ActionSuspendLambda(this@AutoCleanupViewModel, null, 8).perform()
        }
    }

    companion object {
        /** Ages offered for cleanup by time, in seconds: 1, 7, 30 and 90 days. */
        @JvmField
        val timeOptions: ArrayList<UnsignedLong> =
            arrayListOf(86_400L, 604_800L, 2_592_000L, 7_776_000L).mapTo(ArrayList()) { UnsignedLong(it) }

        /** Clip counts offered for cleanup by count. */
        @JvmField
        val countOptions: ArrayList<UnsignedLong> =
            arrayListOf(100L, 500L, 1_000L, 5_000L).mapTo(ArrayList()) { UnsignedLong(it) }

        /**
         * The stored policy as a rule: a set age limit means cleanup by age, else a set count limit
         * cleanup by count; a disabled or unset policy has no mode; a corrupted one is marked so.
         */
        @JvmStatic
        fun toUiState(policy: RetentionPolicyState): AutoCleanupUiState = when (policy) {
            is RetentionPolicyState.Configured -> {
                val inner = policy.inner
                val age = inner.maxAgeSecs
                val count = inner.maxCount
                when {
                    !inner.enabled -> AutoCleanupUiState(CleanupMode.ALL, null)
                    age != null -> AutoCleanupUiState(CleanupMode.AGE, UnsignedLong(age.toLong()))
                    count != null -> AutoCleanupUiState(CleanupMode.COUNT, UnsignedLong(count.toLong()))
                    else -> AutoCleanupUiState(CleanupMode.ALL, null)
                }
            }
            RetentionPolicyState.Corrupted -> CleanupRule(CleanupMode.ALL, null, true)
            RetentionPolicyState.Unset -> AutoCleanupUiState(CleanupMode.ALL, null)
        }
    }
}
