package unnamed

import app.welrizo.v1.core.CloudAuthManager
import app.welrizo.v1.service.SyncService
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged

// SyncService extensions of SyncServiceTeardownContinuation.kt that nothing calls (no file of
// src/main/java names them; they name DerivedFlow, MappedFlow, SyncServiceCallback, SyncFlows,
// ClipboardFlows, SourceFlows, runWithTimeout, TeardownFailure, SyncService.serviceState,
// refreshRequests and preferences(), which exist nowhere in this code), moved here line for line.
// Kept out of the build.

internal suspend fun SyncService.runClipCollectionTask() {
    // The task runs only when the mapped auth state actually changes. A newer state cancels the
    // run for the previous one.
    DerivedFlow(MappedFlow(FlowValueMapper(2, null, 5), CloudAuthManager.state), 1).distinctUntilChanged().collectLatest(SyncServiceSuspendTask(this, null, 0))
}

internal suspend fun SyncService.runStateFlowTask() {
    combine(serviceState, SyncFlows.events, ClipboardFlows.updates, StateCombiner(4, null, 2)).distinctUntilChanged().collect(SyncServiceCallback(this, 1))
}

internal suspend fun SyncService.runTimedStopTask() {
    // A burst of refresh requests within 250 ms collapses into one. collectLatest cancels a
    // still-running action when a newer distinct request arrives, so only the latest request
    // finishes.
    refreshRequests.debounce(250L).distinctUntilChanged(ValueEquivalence(20)).collectLatest(ServiceAction(this, null, 11))
}

// Never returns normally: the collected state flow does not complete.
internal suspend fun SyncService.runCollectorTask() {
    ClipboardFlows.current.collect(SyncServiceCallback(this, 2))
}

internal suspend fun SyncService.runSourceTask() {
    combine(SourceFlows.local, SourceFlows.remote, PairCombiner(3, null, 4)).collect(SyncServiceCallback(this, 3))
}

internal suspend fun SyncService.runClipboardTeardown() {
    // Teardown is capped at 5000 ms so onDestroy cannot wait forever. All three outcomes are only
    // logged, and nothing is rethrown.
    when (val result = runWithTimeout(5000L, ClipboardTeardownTask(this, null, 8))) {
        TeardownCompleted -> logDebug("onDestroy clipboard teardown completed", "SyncService")
        TeardownTimedOut -> logWarning("onDestroy clipboard teardown timed out", "SyncService", null)
        is TeardownFailure -> logWarning("onDestroy clipboard teardown failed: ${result.message}", "SyncService", null)
    }
}

internal suspend fun SyncService.runServiceTeardown() {
    when (val result = runWithTimeout(5000L, ServiceTeardownTask(this, null))) {
        TeardownCompleted -> logDebug("onDestroy service teardown completed", "SyncService")
        TeardownTimedOut -> logWarning("onDestroy service teardown timed out", "SyncService", null)
        is TeardownFailure -> logWarning("onDestroy service teardown failed: ${result.message}", "SyncService", null)
    }
}

internal suspend fun SyncService.runNetworkStateTask() {
    val value = ValueHolder()
    val value2 = ValueHolder()
    // Identical triples are dropped before the 250 ms quiet period, so a setting that flips and
    // flips back within that window may still emit once.
    combine(preferences().modeState, preferences().targetState, localNetworkAccessRepository.accessState, NetworkStateCombiner(4, null)).distinctUntilChanged().debounce(250L).collect(NetworkStateCollector(this, value, value2, 4))
}
