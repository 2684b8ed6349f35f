/*
 * Coordinates retention clean-up runs and retention policy changes. runTrigger waits for the
 * startup signal and then runs through a mutex that applyPolicy also holds, so a run and a policy
 * change never overlap. A shared-preferences timestamp acts as a grace window: applyPolicy sets it
 * ten minutes ahead, and evaluateAndApply skips runs until that time has passed.
 * scheduleRetentionWork either enqueues a delayed one-off worker flagged as a policy change, or
 * cancels it and clears the timestamp. Every run is logged with its duration, result and retry
 * state.
 */
package unnamed

import android.content.Context
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.workDataOf
import app.welrizo.sdk.RetentionPolicy
import app.welrizo.sdk.RetentionRunOptions
import app.welrizo.v1.manager.retention.RetentionMaintenanceWorker
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeUnit

/** Serializes retention runs and policy changes and logs the outcome of each run. */
object RetentionCoordinator {
  @JvmField
  val scope: ContextScope = CoroutineScopes.createScope(CoroutineScope(Dispatchers.Default), "RetentionCoordinator")
  // Completed by the startup task once the periodic retention work is enqueued; runs wait for it.
  @JvmField
  val startupSignal = CompletableDeferred<Unit>()
  /**
   * Held by both runLocked and applyPolicy; Mutex is not reentrant, so neither may be called while
   * the other holds it.
   */
  private val mutex = Mutex()
  // Made on first use, with its maintenance loop started in [scope].
  @JvmField
  val manager: Lazy<RetentionManager> = lazy {
    RetentionManager().also {
      @Suppress("UNCHECKED_CAST")
      CoroutineLauncher.launch(scope, null, null, StartupTaskContinuation(it, null, 5) as suspend CoroutineScope.() -> Unit, 3)
    }
  }

  /**
   * REPLACE restarts the ten-minute delay on each call; the worker also waits until the battery is
   * not low.
   */
  fun scheduleRetentionWork(apply: Boolean) {
    val application = AppGlobals.getApplication()
    val manager = WorkManager.getInstance(application.applicationContext)
    if (!apply) {
      manager.cancelUniqueWork("retention-policy-change")
      application.applicationContext.getSharedPreferences("retention-schedule", Context.MODE_PRIVATE).edit().remove("policy-apply-not-before-epoch-ms").apply()
      return
    }
    val request = OneTimeWorkRequest.Builder(RetentionMaintenanceWorker::class.java).setInitialDelay(10, TimeUnit.MINUTES).setConstraints(Constraints.Builder().setRequiresBatteryNotLow(true).build()).setInputData(workDataOf("policy-changed" to true)).build()
    manager.enqueueUniqueWork("retention-policy-change", ExistingWorkPolicy.REPLACE, listOf(request))
  }

  suspend fun runLocked(triggers: Set<RetentionTrigger>): RetentionOutcome = mutex.withLock { evaluateAndApply(triggers) }

  private suspend fun evaluateAndApply(triggers: Set<RetentionTrigger>): RetentionOutcome {
    val application = AppGlobals.getApplication()
    // Nothing runs while the grace window after a policy change is still open.
    val due = System.currentTimeMillis() >= application.applicationContext.getSharedPreferences("retention-schedule", Context.MODE_PRIVATE).getLong("policy-apply-not-before-epoch-ms", 0L) && (triggers.contains(RetentionTrigger.PolicyChanged) || ((triggers.contains(RetentionTrigger.PeriodicMaintenance) || triggers.contains(RetentionTrigger.StartupRecovery)) && AppGlobals.getClipManager().retentionDue_4PLdz1A(86_400L)))
    if (!due) return RetentionOutcome()
    val report = AppGlobals.getClipManager().applyRetentionPolicyWithObserver(RetentionRunOptions(false, true, false), null)
    // The evaluated flag becomes a count of 1 or 0; the other figures are widened to Long.
    return RetentionOutcome(if (report.evaluated) 1L else 0L, report.toDeleteCount.toLong(), report.deletedCount.toLong(), report.protectedBytes.toLong())
  }

  fun logResult(entry: RetentionLogEntry) {
    val triggers = entry.triggers.joinToString("+") { it.name }
    val outcome = entry.outcome
    // Triggers are joined with "+", and counts are printed as unsigned values.
    LogUtil.logDebug("retention trigger=$triggers evaluated=${if (outcome.evaluatedCount) 1UL else 0UL} toDelete=${outcome.toDeleteCount.toULong()} deleted=${outcome.deletedCount.toULong()} protectedBytes=${outcome.protectedBytes.toULong()} durationMs=${entry.durationMs} result=${entry.result.name} retry=${entry.retry.name}", "RetentionCoordinator")
  }

  /** Opens a ten-minute grace window before the SDK policy changes, so retention runs wait for it; the window is cleared again if the SDK call fails. */
  suspend fun applyPolicy(policy: RetentionPolicy) {
    val application = AppGlobals.getApplication()
    mutex.withLock {
      val until = System.currentTimeMillis() + 600_000L
      // The write uses commit so the window is on disk before the SDK call, and a failed write
      // throws without changing the policy.
      if (!application.applicationContext.getSharedPreferences("retention-schedule", Context.MODE_PRIVATE).edit().putLong("policy-apply-not-before-epoch-ms", until).commit()) throw IllegalStateException("could not persist retention policy grace window")
      try {
        AppGlobals.getClipManager().setRetentionPolicy(policy)
      } catch (e: Exception) {
        // Rolls the window back so a failed change does not hold off retention runs, then
        // rethrows.
        application.applicationContext.getSharedPreferences("retention-schedule", Context.MODE_PRIVATE).edit().remove("policy-apply-not-before-epoch-ms").apply()
        throw e
      }
    }
  }

  suspend fun runTrigger(trigger: RetentionTrigger): Boolean {
    AppGlobals.getClipManager()
    // Suspends until the startup task completes the signal.
    startupSignal.await()
    // nanoTime is monotonic, and a negative elapsed time is clamped to 0 in both branches.
    val started = System.nanoTime() / 1_000_000
    return try {
      val outcome = runLocked(setOf(trigger))
      val elapsed = System.nanoTime() / 1_000_000 - started
      logResult(RetentionLogEntry(setOf(trigger), outcome, if (elapsed < 0) 0L else elapsed, RetentionResult.Success,RetryState.None))
      true
    } catch (e: CancellationException) { throw e } catch (e: Exception) {
      val elapsed = System.nanoTime() / 1_000_000 - started
      logResult(RetentionLogEntry(setOf(trigger), RetentionOutcome(), if (elapsed >= 0) elapsed else 0L, RetentionResult.SdkError, RetryState.AutomaticRetryPending))
      false
    }
  }
}
