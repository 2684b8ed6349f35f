package unnamed

import kotlinx.coroutines.flow.conflate

// Variant 0 waits until the service is ready and then follows its store changes;
// any other variant returns the current connected state or connects.
internal suspend fun connectionLoop(variant: Byte, service: SettingsRepository): Any {
    val outcome = if (variant == 0.toByte()) {
        service.readiness.value.await()
        // collect does not return while changes keep coming. conflate keeps only the latest change
        // while startSendingJob runs, so intermediate states are skipped.
        service.store().changes().conflate().collect {
            if (service.state(it) == DeviceConnectionState.CONNECTED) {
                service.startSendingJob(it)
            }
        }
        Unit
    } else {
        val initial = service.connection
        if (initial.state is ConnectedState) {
            initial.state
        } else {
            val failure = runCatching {
                service.prepare()
            }.exceptionOrNull()
            // A prepare failure is reported as a ConnectionFailure with -1 instead of attempting
            // to connect.
            if (failure != null) ConnectionFailure(failure, -1) else service.connect(false)
        }
    }
    return outcome
}
