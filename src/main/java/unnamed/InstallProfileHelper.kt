package unnamed

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/** Installs a cloud sync manager once, under the controller's monitor lock. */
object InstallProfileHelper {

    /**
     * Under [mutex]: nothing is done while [current] gives a manager (unless [replace]); when
     * [loadConfig] gives null the config is gone; otherwise [install] runs.
     */
    suspend fun install(
        mutex: Mutex,
        replace: Boolean,
        current: () -> Any?,
        loadConfig: () -> Any?,
        install: suspend () -> Unit,
    ): InstallOutcome = mutex.withLock {
        if (!replace && current() != null) return@withLock InstallOutcome.ALREADY_PRESENT
        if (loadConfig() == null) return@withLock InstallOutcome.MISSING_CONFIG
        install()
        InstallOutcome.CREATED
    }
}
