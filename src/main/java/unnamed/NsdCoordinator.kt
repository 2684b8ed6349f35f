package unnamed

import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

/**
 * NSD-related coordination logic: hands out a single NSD lease to local sessions.
 */
class NsdCoordinator {

  /** Control-plane mutex for NSD state transitions. */
  private val mutex = Mutex()

  /** Monotonically increasing counter for lease generation. */
  private var leaseCounter: Long = 0

  /**
   * NSD control-plane state.
   */
  sealed class LeaseState {
    data object Idle : LeaseState()
    data class Draining(val sessionId: String, val generation: Long) : LeaseState()
    data class HeldByLocalAdb(val token: LocalLeaseToken) : LeaseState()
    data class Releasing(val token: LocalLeaseToken) : LeaseState()
  }

  data class LocalLeaseToken(val sessionId: String, val generation: Long)

  /** Acquire a lease for the given local session, draining NSD first. */
  suspend fun acquireLease(sessionId: String): Any {
    require(sessionId.isNotBlank())

    /**
     * Every state change runs under the mutex, including the whole drain, so a second caller waits
     * until the first one's outcome is settled.
     */
    return mutex.withLock {
      when (val current = leaseState) {
        is LeaseState.HeldByLocalAdb -> {
          // The same session asking again gets its existing token back, with no new drain and the
          // same generation.
          if (current.token.sessionId == sessionId) {
            LeaseAcquired(current.token)
          } else {
            LeaseDenied(LeaseOutcome.HeldByAnotherSession)
          }
        }
        LeaseState.Idle -> {
          // The counter is bumped before use, so a counter of 4 gives generation 5 in both the
          // token and the Draining state. It never resets, so an old token never equals a newer
          // one.
          val token = LocalLeaseToken(sessionId, ++leaseCounter)
          leaseState = LeaseState.Draining(sessionId, leaseCounter)
          LogUtil.logDebug("NSD lease draining: token=$token before=${NsdDiagnostics.snapshot()}", "NsdCoordinator")
          // Any failure while draining rolls the lease back before answering
          try {
            when (NsdController.drain()) {
              DrainCompleted -> {
                leaseState = LeaseState.HeldByLocalAdb(token)
                LogUtil.logDebug("NSD lease acquired: token=$token during=${NsdDiagnostics.snapshot()}", "NsdCoordinator")
                LeaseAcquired(token)
              }
              DrainBlockedByPairing -> {
                rollbackLease(token)
                LeaseDenied(LeaseOutcome.ActiveNearbyPairing)
              }
              DrainTimeout -> {
                rollbackLease(token)
                LeaseDenied(LeaseOutcome.DrainTimedOut)
              }
            }
          } catch (e: CancellationException) {
            rollbackLease(token)
            throw e
          } catch (e: Throwable) {
            rollbackLease(token)
            LeaseDenied(LeaseOutcome.DrainTimedOut)
          }
        }
        else -> {
          // Draining or Releasing also counts as held by another session.
          LeaseDenied(LeaseOutcome.HeldByAnotherSession)
        }
      }
    }
  }

  /** Release the lease for a previously-acquired token. */
  suspend fun releaseLease(token: LocalLeaseToken): Boolean {
    val released = mutex.withLock {
      val current = leaseState as? LeaseState.HeldByLocalAdb
      // Only the exact current token (session id and generation) releases. A stale or unknown
      // token returns false and changes nothing.
      if (current == null || current.token != token) {
        false
      } else {
        leaseState = LeaseState.Releasing(token)
        try {
          val result = runCatching {
            withContext(NonCancellable) { NsdController.restore() }
          }
          val failure = result.exceptionOrNull()
          if (failure != null) {
            LogUtil.logError("NSD restore failed: token=$token failure=$failure", "NsdCoordinator", null)
          }
          // False if restore threw.
          result.getOrDefault(false)
        } finally {
          // The state goes back to Idle even when restore fails or throws, so the lease can be
          // acquired again.
          leaseState = LeaseState.Idle
          LogUtil.logDebug("NSD lease released: token=$token after=${NsdDiagnostics.snapshot()}", "NsdCoordinator")
        }
      }
    }
    return released
  }

  /** Rollback an in-flight lease acquisition (e.g. timeout or error). */
  suspend fun rollbackLease(token: LocalLeaseToken) {
    leaseState = LeaseState.Releasing(token)
    try {
      val result = runCatching {
        withContext(NonCancellable) { NsdController.restore() }
      }
      // A rollback failure is only logged, so the caller still gets its denial.
      val failure = result.exceptionOrNull()
      if (failure != null) {
        LogUtil.logError("NSD rollback failed: token=$token failure=$failure", "NsdCoordinator", null)
      }
    } finally {
      leaseState = LeaseState.Idle
    }
  }

  @Volatile
  private var leaseState: LeaseState = LeaseState.Idle

  /** The current lease state, read without the mutex (the field is volatile). */
  val state: LeaseState
    get() = leaseState

  companion object {
    /** The process-wide coordinator, made on first use. */
    @JvmStatic
    val instance: NsdCoordinator by lazy { NsdCoordinator() }
  }
}
