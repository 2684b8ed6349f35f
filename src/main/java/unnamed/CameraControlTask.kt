/*
 * Runs one of three suspend jobs, chosen by kind and given an untyped payload that is cast to the
 * type that job needs. Kind 0 reads a camera control source and reports a failure as a value, not
 * an exception. Kind 1 reads a file through a reader and can fall back to a default. Any other
 * kind cancels focus and metering by unlocking the session and then resetting the metering
 * regions.
 */
package unnamed

import android.util.Log

import java.io.FileInputStream
import java.io.FileNotFoundException
import java.util.concurrent.CancellationException

class CameraControlTask(
    private val kind: Byte,
    private val payload: Any?,
) {
    suspend fun invokeSuspend(): Any? {
        when (kind.toInt()) {
            // A failed read is returned as a ReadFailure holding the error and the counter's
            // current value; the Pair's second element is always true.
            0 -> {
                val source = payload as CameraControlSource
                val state = try {
                    source.read(true)
                } catch (e: Throwable) {
                    ReadFailure(e, source.counter().current())
                }
                return Pair(state, true)
            }
            1 -> {
                val bb = payload as FileSource
                val file = bb.file
                val reader = bb.reader
                // Only FileNotFoundException is caught here; any other error from this first read
                // reaches the caller unchanged.
                try {
                    return FileInputStream(file).use { reader.read(it) }
                } catch (e: FileNotFoundException) {
                    // Only a file that exists is read again; a missing one yields the default value
                    if (file.exists()) {
                        try {
                            return FileInputStream(file).use { reader.read(it) }
                        } catch (error: Exception) {
                            // A second FileNotFoundException is replaced by the result of
                            // FileErrors.describe for the parent directory; any other exception is
                            // rethrown as it is.
                            throw if (error is FileNotFoundException) FileErrors.describe(file.parent, error) else error
                        }
                    }
                    return reader.defaultValue()
                }
            }
            else -> {
                // The unlock and the region reset each acquire a separate session, and each one
                // closes when its use block ends.
                val control = payload as CameraRequestControl
                val provider = control.lockProvider
                if (DebugLog.isLoggable(3, "CXCP")) {
                    Log.d("CXCP", "UseCaseCameraRequestControlImpl#cancelFocusAndMeteringAsync")
                }
                // Failing to acquire a session (java.util.concurrent.CancellationException) is not
                // fatal: noSession stands in for the unlock result, so the await below still
                // completes.
                val unlockResult = try {
                    provider.graph().acquireSession().use { session ->
                        CameraSession.unlockAll(session, 0L, 56)
                    }
                } catch (e: CancellationException) {
                    if (DebugLog.isLoggable(3, "CXCP")) {
                        Log.d("CXCP", "Cannot acquire the CameraGraph.Session", e)
                    }
                    CameraRequestControl.noSession
                }
                // The unlock must finish before the regions are reset, so the region update is not
                // issued while the unlock is pending.
                unlockResult.await()
                // The region-update result is returned without being awaited, and the caller waits
                // on it. MeteringDefaults.regions is passed for all three region lists.
                return try {
                    provider.graph().acquireSession().use { session ->
                        val regions = MeteringDefaults.regions
                        SessionUpdates.updateRegions(
                            session,
                            null,
                            null,
                            null,
                            regions.toList(),
                            regions.asList(),
                            regions.asList(),
                            7,
                        )
                    }
                } catch (e: CancellationException) {
                    if (DebugLog.isLoggable(3, "CXCP")) {
                        Log.d("CXCP", "Cannot acquire the CameraGraph.Session", e)
                    }
                    CameraRequestControl.noSession
                }
            }
        }
    }
}
