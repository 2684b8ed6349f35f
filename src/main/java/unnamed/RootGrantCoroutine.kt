/*
 * Runs one of several suspend blocks for a root-grant screen, chosen by caseIndex, with the host
 * supplying context, strings, lifecycle and a repository. Cases 2, 4 and 6 create new instances
 * for cases 1, 3 and 5 and run them under a 15-second timeout. They show an operation-failed toast
 * when the result is not true and the host asks for failure reports. Case 0 reports the
 * notification check as a toast and then starts background work on the repository scope. Any other
 * index runs case 7 again and again, collecting the repository's UI state while the host lifecycle
 * is at least STARTED.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

import app.welrizo.v1.R

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout

// Suspend blocks run for the root grant screen; caseIndex selects the block.
class RootGrantCoroutine(
    private val host: RootGrantHost,
    private val caseIndex: Byte,
) : suspend (CoroutineScope) -> Any? {

    /**
     * Cases that do not return early give Unit.
     */
    override suspend fun invoke(scope: CoroutineScope): Any? {
        when (caseIndex.toInt()) {
            0 -> {
                when (val result = NotificationStatusChecker.checkState(host.requireContext())) {
                    is PermissionGranted -> {
                        val state = result.state
                        // Success is shown only when app notifications are on and the sync service
                        // channel flag is not false, so true and null both count. Example: enabled
                        // true with a null channel flag gives the success text, and enabled false
                        // gives the needs-settings text.
                        val messageId = if (state.appNotificationsEnabled) {
                            if (state.syncServiceChannelEnabled == false)
                                R.string.root_notification_grant_needs_settings
                            else
                                R.string.root_notification_grant_success
                        } else {
                            R.string.root_notification_grant_needs_settings
                        }
                        val message = host.getString(messageId)

                        Logger4.showShortToast(host.requireContext(), message)
                    }

                    is SyncCheckResult -> {
                        val message = host.getString(R.string.root_notification_grant_failed)

                        Logger4.showShortToast(host.requireContext(), message)
                    }

                    // No toast in this case, but the repository launch below still runs.
                    AlreadyRunning -> {
                    }
                }

                val repository = host.repository
                // Launched on the repository's own scope, so the work is not tied to this
                // coroutine and keeps running after it ends.
                repository.scope.launch(
                    Dispatchers.IO,
                    block = CoroutineStateMachine(repository, null, 26)
                )
            }

            1 -> {
                // Runs the check on IO and hands its result back to the timed wrapper in case 2.
                return withContext(
                    Dispatchers.IO,
                    ServiceStatusCheck(host.repository, null, 1)
                )
            }

            2 -> {
                var succeeded = false
                try {
                    // withTimeout cancels the inner check after 15000 ms and throws. The catch
                    // leaves succeeded false, so a timeout is reported the same way as a false
                    // result.
                    succeeded = withTimeout(15000L, RootGrantCoroutine(host, 1)) as Boolean
                } catch (e: TimeoutCancellationException) {
                    // Timed out; reported as a failure below
                }

                // Nothing is shown on success, or on failure when the host declines reporting.
                if (host.shouldReportFailure() && !succeeded) {
                    val message = host.getString(R.string.operation_failed)

                    Logger4.showShortToast(host.requireContext(), message)
                }
            }

            3 -> {
                // The result is consumed by the timed wrapper in case 4.
                return withContext(
                    Dispatchers.IO,
                    ServiceStatusCheck(host.repository, null, 0)
                )
            }

            4 -> {
                var succeeded = false
                try {
                    // Same timed pattern as case 2, wrapping case 3.
                    succeeded = withTimeout(15000L, RootGrantCoroutine(host, 3)) as Boolean
                } catch (e: TimeoutCancellationException) {
                    // Timed out; reported as a failure below
                }

                if (host.shouldReportFailure() && !succeeded) {
                    val message = host.getString(R.string.operation_failed)

                    Logger4.showShortToast(host.requireContext(), message)
                }
            }

            5 -> {
                // The result is consumed by the timed wrapper in case 6.
                return withContext(
                    Dispatchers.IO,
                    StorageStatusCheck(host.repository, null, 1)
                )
            }

            6 -> {
                var succeeded = false
                try {
                    // Same timed pattern as case 2, wrapping case 5.
                    succeeded = withTimeout(15000L, RootGrantCoroutine(host, 5)) as Boolean
                } catch (e: TimeoutCancellationException) {
                    // Timed out; reported as a failure below
                }

                if (host.shouldReportFailure() && !succeeded) {
                    val message = host.getString(R.string.operation_failed)

                    Logger4.showShortToast(host.requireContext(), message)
                }
            }

            // collect suspends until the flow completes or the coroutine is cancelled, so this
            // case does not return before then.
            7 -> host.repository.uiState.collect(SuspendTaskHandler(host, 26))

            else -> {
                // repeatOnLifecycle starts a fresh case 7 each time the lifecycle reaches STARTED
                // and cancels it when the lifecycle drops below STARTED. State is therefore not
                // collected while the host is stopped.
                host.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    RootGrantCoroutine(host, 7).invoke(this)
                }
            }
        }

        return Unit
    }
}
